#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path), then links the app's
# resources with theirs through aapt into R classes and target/resources.ap_.
# Arguments: the runtime AARs' class path, the test AARs' class path, the build directory.
set -e
cd "$(dirname "$0")/.."
t=${3:-target}
out=$t/aars
mkdir -p "$out" $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
unpack() {  # aar, classes dir
  local dir="$out/$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    unzip -qo "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'; done
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
}
IFS=: read -ra main <<< "$1"
IFS=: read -ra test <<< "$2"
for aar in "${main[@]}"; do [ -n "$aar" ] && unpack "$aar" $t/classes; done
for aar in "${test[@]}"; do
  [[ -n "$aar" && ":$1:" != *":$aar:"* ]] && { unpack "$aar" $t/test-classes; }
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$extra"
