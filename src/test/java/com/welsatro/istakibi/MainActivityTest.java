/*
 * Robolectric test that starts the activity with a stubbed system WebView package and checks that
 * the bridge's WebView sits at the local origin.
 */
package com.welsatro.istakibi;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchLoadsBundledPage() {
		PackageInfo webView = new PackageInfo();
		webView.packageName = "com.google.android.webview";
		webView.versionName = "120";
		// Set before the activity is built, so a WebView package lookup during setup finds this
		// package rather than none.
		ShadowWebView.setCurrentWebViewPackage(webView);
		// setup() runs the activity through create, start and resume, so the initial load has been
		// requested before the URL is read.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
	}
}
