set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
tar xzf $(npm pack -q @capacitor/android@6.2.1)
mkdir -p gen
c=package/capacitor/src/main
for a in lib/*.aar; do unzip -qod ${a%.aar} $a; done
sed -i 's/<id name=/<item type="id" name=/' lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $c/res $(printf ' -S %s' lib/*/res) -A ../src/main/assets -A $c/assets -I lib/android-all-*.jar -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' lib/*/AndroidManifest.xml | cut -c10- | paste -sd:)
cp=$(ls lib/*.jar lib/*/classes.jar | paste -sd:)
javac -d classes -cp $cp $(find ../src/*/java $c/java gen -name '*.java')
java -cp classes:../src/test/resources:$cp org.junit.runner.JUnitCore com.welsatro.istakibi.MainActivityTest
