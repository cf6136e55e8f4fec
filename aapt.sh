# Run by Maven (pom.xml): unpacks the support library's AARs into target/classes, writes the
# placeholder quotes (README) and lets Debian's aapt link the resources and write R.
set -e
cd target
res=()
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
mkdir -p gunler/values generated-sources/r
{ echo '<resources><string-array name="gunler">'
  for i in $(seq 366); do echo "<item>Söz $i. Yazar $i</item>"; done
  echo '</string-array></resources>'; } > gunler/values/gunler.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S gunler "${res[@]}" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout
