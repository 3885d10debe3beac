#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar: their classes go to target/classes, their res/
# to aapt. aapt makes R for the app and for each library package (target/generated-sources/r) and the resource
# package that Robolectric loads (target/resources.ap_).  Args: the antrun plugin class path (jarjar), framework-res.apk
set -euo pipefail
plugin_cp=$1; framework=$2
t=target; x=$t/aar-x
rm -rf "$t/generated-sources/r"; mkdir -p "$x" "$t/classes" "$t/generated-sources/r"
res=(); pkgs=()
for aar in "$t"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$x/$n
  if [ ! -f "$d/.unpacked" ] || [ ! -f "$t/classes/.unpacked" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"; unpack=1
  else unpack=
  fi
  if [ -n "$unpack" ] && [ -f "$d/classes.jar" ]; then
    case $n in
      refresh-*) # SmartRefreshLayout 2.0.x is compiled against the old support library: point it at androidx
        java -cp "$plugin_cp" org.pantsbuild.jarjar.Main process scripts/support-to-androidx.rules \
          "$d/classes.jar" "$d/classes-androidx.jar"
        mv "$d/classes-androidx.jar" "$d/classes.jar";;
    esac
    unzip -qo "$d/classes.jar" -d "$t/classes"
  fi
  for j in "$d"/libs/*.jar; do [ -n "$unpack" ] && [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  if [ -n "$unpack" ] && [ -d "$d/res" ]; then
    # aapt v1 rejects <id name=.../>, format on android: attrs and "@id/ references to ids not yet declared
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"#\1#g; s#(<attr[^>]*)format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch "$d/.unpacked"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
touch "$t/classes/.unpacked"
extra=$(IFS=:; echo "${pkgs[*]}")
stub_res=(); [ -d stubs/res ] && stub_res=(-S stubs/res)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${stub_res[@]}" "${res[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
