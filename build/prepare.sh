#!/usr/bin/env bash
# Does for plain Maven what the Android Gradle plug-in does: takes the classes and resources out of
# each AAR (jetifying the android.support ones), runs aapt over the app's and the AARs' resources,
# writes R.java for every package and the resource APK, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# This project's own packages that import R (each keeps its own R, as a module would)
PACKAGES=com.miriria.base_self_innovate:com.ralnolor.local_video:com.ralnolor.video_crop:com.ralnolor.video_shift:com.ralnolor.video_edit:com.ralnolor.online_video
# Libraries built on android.support
JETIFY='arouter-api|refresh-|bga-'

rm -rf $T/aar $T/jetified $T/generated-sources/r
mkdir -p $T/aar $T/jetified $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/ids/values

jobs=()
for a in $(tr ':' ' ' < $T/aars.txt); do
  name=$(basename "$a" .aar)
  if [[ $name =~ $JETIFY ]]; then jobs+=("$a" "$T/jetified/$name.aar"); fi
done
if [ ${#jobs[@]} -gt 0 ]; then
  java -cp "$T/jetifier/*" build/Jetify.java "${jobs[@]}"
fi

res=(-S src/main/res)
extra=$PACKAGES
for a in $(tr ':' ' ' < $T/aars.txt); do
  name=$(basename "$a" .aar)
  [ -f "$T/jetified/$name.aar" ] && a=$T/jetified/$name.aar
  d=$T/aar/$name
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 dialect: <id name> items, no format on android: attrs inside declare-styleable
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] || continue
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"#\1#g; s#(<attr[^>]*)\s+format="[^"]*"([^>]*name="android:)#\1\2#g' "$v"
    done
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    extra=$extra:$pkg
  fi
done

# Every @+id declared up front, so forward @id references resolve
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > $T/ids/values/ids.xml

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${res[@]}" -S $T/ids --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.elmeto.tool
PROPS
