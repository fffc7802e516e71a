#!/bin/bash
# Puts the AARs' classes on the class path and makes R with Debian's aapt from the app's res and
# the AARs' res. Arguments: project dir, AAR dir, classes dir, R source dir, framework-res.apk.
set -e
base=$1 aars=$2 classes=$3 rdir=$4 framework=$5
mkdir -p "$classes" "$rdir" "$aars/res"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  out="$aars/res/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    (cd "$out" && unzip -qo "$aar" 'classes.jar' 'res/*' AndroidManifest.xml 2>/dev/null || true)
    # Debian's aapt rejects <id name="x"/> in values files
    # and a format on an android: attribute inside a styleable
    find "$out/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} + 2>/dev/null || true
  fi
  [ -f "$out/classes.jar" ] && (cd "$classes" && unzip -qo "$out/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
  [ -d "$out/res" ] && res_args+=(-S "$out/res")
  pkg=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# R packages that the program's code imports and the first commit doesn't hold
while read -r pkg; do [ -n "$pkg" ] && packages+=("$pkg"); done < "$base/scripts/r-packages.txt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$extra" -F "$(dirname "$classes")/resources.ap_"
