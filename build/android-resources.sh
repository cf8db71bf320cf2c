#!/usr/bin/env bash
# Build step (pom.xml, phase generate-sources): unpacks every AAR of the dependency tree,
# puts its classes on the class path (target/classes), and lets Debian's aapt generate R for
# the app, its module packages and each AAR package, plus the resource apk Robolectric loads.
set -euo pipefail
out="$1"
top="$(cd "$(dirname "$0")/.." && pwd)"
aars="$out/aars"; un="$out/aar"; classes="$out/classes"; gen="$out/generated-sources/r"
cfg="$out/test-config/com/android/tools"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$un" "$classes" "$gen" "$cfg"

# module packages whose R the code uses (the given R of loguploadlibrary and badgeview stay)
packages="com.belrivik.hybrid.platform.core:com.belrivik.hybrid.platform.engine:com.belrivik.hybrid.platform.plan"
packages="$packages:com.belrivik.hybrid.platform.daily:com.belrivik.hybrid.platform.work:com.belrivik.hybrid.platform.signin"
packages="$packages:com.belrivik.hybrid.platform.staff:com.belrivik.hybrid.platform.robot:com.belrivik.hybrid.platform.qr"
packages="$packages:com.belrivik.expand_module:com.belrivik.hyibrid.platform.extra:com.belrivik.hyibrid.platform.colleague"
packages="$packages:com.belrivik.hyibrid.platform.redpaper:com.belrivik.hybrid.platform.aliyunplayer"

res_args=(-S "$top/src/main/res")
for aar in "$aars"/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$un/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qqo "$dir/classes.jar" -x "META-INF/*" -d "$classes" 2>/dev/null || true; fi
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$classes"; done
    # aapt rejects <id name=".."/> and a new format for an android: attribute; the plain forms pass,
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      # and an id used before it is declared: declare it where it is used
      find "$dir/res" -name '*.xml' ! -path '*values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_args+=(-S "$dir/res")
    pkg="$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
  fi
done

# android:lStar (AndroidX core 1.7+) is missing from Debian's framework-res: a tiny shim declares it at its real id
shim="$out/lstar-shim"
if [ ! -f "$shim.apk" ]; then
  mkdir -p "$shim/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$shim/AndroidManifest.xml"
  cat > "$shim/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M "$shim/AndroidManifest.xml" -S "$shim/res" -F "$shim.apk"
fi

assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -I "$shim.apk" \
  --extra-packages "$packages" \
  -J "$gen" -F "$out/resources.ap_" 2>&1 | { grep -v 'ResourceType W' || true; }
test "${PIPESTATUS[0]}" = 0

cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.belrivik.italent
EOF
