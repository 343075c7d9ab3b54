#!/bin/sh -e
# Builds, packs the resources at R.java's ids and runs the tests on Robolectric.
mvn -q test-compile
rm -rf target/res
cp -r src/main/res target
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{n=$4;if(t=="style")gsub("_",".",n);sub(";","",$6);print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/ralvalia/app/R.java >target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $(find ~/.m2 -name android-all-14-robolectric-10818077.jar) -F target/app.ap_
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes; jar x)
mvn test
