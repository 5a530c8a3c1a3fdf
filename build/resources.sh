#!/usr/bin/env bash
# Resources step of the Maven build (called from pom.xml with the build directory).
# 1. puts each AAR's classes.jar on the class path (unpacked into target/classes);
# 2. copies each AAR's res/ and mends what Debian's aapt can't read in them;
# 3. runs aapt over the app's res, assets and manifest with the libraries' res, writing R.java for the
#    app and every library package, and the packaged resources;
# 4. tells Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
classes=$target/classes
libres=$target/aar-res
mkdir -p "$classes" "$libres" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

for f in "$target"/aar-files/*.aar; do
  d=$aar/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true; }
done
packages=()
resdirs=()
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$aar/$name
  if [ -f "$dir/classes.jar" ] && [ ! -f "$classes/.aar-$name" ]; then
    unzip -qo "$dir/classes.jar" -d "$classes"
    touch "$classes/.aar-$name"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -d "$libres/$name" ]; then
      cp -r "$dir/res" "$libres/$name"
      # material's layouts name @id/x before x is declared
      { grep -rl '@id/' "$libres/$name" --include='*.xml' 2>/dev/null | grep '/layout' || true; } | xargs -r sed -i 's/"@id\//"@+id\//g'
      # constraintlayout's styleables give android: attributes a format; newer libraries write <id name=".."/>
      for v in "$libres/$name"/values*/values*.xml; do
        [ -f "$v" ] || continue
        sed -i -E 's/<attr format="[^"]*" (name="android:[A-Za-z_]+")/<attr \1/g; s/(<attr name="android:[A-Za-z_]+") format="[^"]*"/\1/g; s/<id (name="[^"]*")\/>/<item type="id" \1\/>/g' "$v"
      done
    fi
    resdirs+=(-S "$libres/$name")
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# the FairBid test suite's resources (src/main/res/*/fb_*) are read through its own R class
packages+=(com.fyber.fairbid.sdk)
extra=$(IFS=:; echo "${packages[*]}")
appres=()
[ -d "$root/src/main/res" ] && appres=(-S "$root/src/main/res")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${appres[@]}" "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.jalmero.flags_country
PROPS
