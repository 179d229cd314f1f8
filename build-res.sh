#!/bin/bash
# Does what the Android Gradle plugin would: unpacks the AARs (classes into aar-classes, resources
# beside them), rewrites arouter-api to AndroidX as the jetifier would, and runs Debian's aapt to make
# the R classes and the resource table that Robolectric reads.
set -e
T="$1"
BASE="$(cd "$(dirname "$0")" && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/r" "$T/test-config/com/android/tools"

CP=$(ls "$T"/jarjar/*.jar | tr '\n' ':')
RULES="$T/jarjar/rules.txt"
cat > "$RULES" <<'EOF'
rule android.support.v4.app.Fragment androidx.fragment.app.Fragment
rule android.support.v4.app.ActivityCompat androidx.core.app.ActivityCompat
rule android.support.v4.app.ActivityOptionsCompat androidx.core.app.ActivityOptionsCompat
rule android.support.annotation.** androidx.annotation.@1
EOF

RES_ARGS=()
PACKAGES="com.jalvivan.module_home:com.jalvivan.module_host:com.jalvivan.libbasecoreui:com.wellemex.libcore:com.wellemex.libdialogfragment:com.wellemex.libpagemanager"
for f in "$T"/aars/*.aar; do
  name=$(basename "$f" .aar)
  d="$T/aar/$name"
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    if [[ $name == arouter-api* ]]; then
      java -cp "$CP" org.pantsbuild.jarjar.Main process "$RULES" "$d/classes.jar" "$d/classes-x.jar"
      mv "$d/classes-x.jar" "$d/classes.jar"
    fi
    unzip -q -o "$d/classes.jar" -d "$T/aar-classes"
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # lifecycle declares ids as <id name="x"/>, which Debian's aapt refuses.
    grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PACKAGES="$PACKAGES:$pkg"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$PACKAGES" \
  -F "$T/resources.ap_"

cat > "$T/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.jalvivan.moduledevs
EOF
