#!/usr/bin/env bash
# Makes the AAR dependencies that Maven resolved usable without Gradle or the Android SDK.
# Run by exec-maven-plugin in generate-sources (see pom.xml):  bash tools/aar.sh BASEDIR BUILDDIR
#  in:  BUILDDIR/aar/main.list, test.list  - the .aar files, in Maven's resolution order, written by
#       dependency:build-classpath (includeTypes=aar) for runtime and test scope
#  out: BUILDDIR/classes/       - every runtime AAR's classes.jar (and libs/*.jar) unzipped
#       BUILDDIR/test-classes/  - the same for test-only AARs (androidx.test:monitor, ...)
#       BUILDDIR/generated-sources/aapt/  - R.java for the app and for every AAR that has resources
#       BUILDDIR/aapt/resources.ap_       - app + library resources compiled by aapt (for Robolectric)
#       BUILDDIR/test-classes/com/android/tools/test_config.properties - where Robolectric finds
#       the manifest and resources.ap_ (its BINARY resources mode needs both)
set -euo pipefail
base=$(cd "${1:?basedir}" && pwd)
out=${2:?builddir}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml

command -v aapt >/dev/null && [ -f "$fw" ] ||
  { echo "aar.sh: needs Debian's aapt and $fw: apt-get install -y aapt android-framework-res" >&2; exit 1; }

x=$out/aar/x
mkdir -p "$x" "$out/classes" "$out/test-classes"

# AAR resources are written for aapt2; rewrite the few constructs aapt 1 rejects:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="f" name="android:x"/>   -> <attr name="android:x"/>  (inside declare-styleable)
#  "@id/x" before the "@+id/x" that defines it (layouts etc.) -> "@+id/x"
aapt1_compat() {
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
    -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
}
# Unpack one .aar once (again only if the .aar is newer); print the folder.
unpack() {
  local d
  d=$x/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")_$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
    [ -d "$d/res" ] && aapt1_compat "$d/res"
    touch "$d/.done"
  fi
  echo "$d"
}
# Unzip an AAR's classes.jar and libs/*.jar into a class folder.
classes() {
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

mapfile -t main < <(tr ':' '\n' < "$out/aar/main.list" | sed '/^$/d')
mapfile -t test < <(tr ':' '\n' < "$out/aar/test.list" | sed '/^$/d')

res=(-S "$base/src/main/res")   # aapt 1: the first -S wins, so the app overrides its libraries
declare -A rtxt                # library package -> its R.txt file(s)
for f in "${main[@]}"; do
  d=$(unpack "$f")
  classes "$d" "$out/classes"
  case $d in */support_*) continue ;; esac   # old support library: classes only (ARouter's v4 calls)
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then  # the library uses resources, so its code reads <package>.R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    rtxt[$p]+=" $d/R.txt"
  fi
done
for f in "${test[@]}"; do
  printf '%s\n' "${main[@]}" | grep -qxF "$f" && continue
  classes "$(unpack "$f")" "$out/test-classes"
done

app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
gen=$out/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen" "$out/aapt"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

# One resource table for the app and all libraries; R.java for the app, R.txt with every id.
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${res[@]}" "${assets[@]}" \
  -J "$gen" -F "$out/aapt/resources.ap_" --output-text-symbols "$out/aapt"

# Each library's R class: the symbols its own R.txt lists, with the ids from the app's R.txt
# (as AGP does; aapt's --extra-packages would also work but writes every symbol into every R).
for p in "${!rtxt[@]}"; do
  [ "$p" = "$app" ] && continue
  mkdir -p "$gen/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    ($2 " " $3) in seen { next }
    { k = $2 " " $3; seen[k] = 1
      if (!(k in val)) { missing++; next }  # e.g. resources of an older appcompat
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[k] ";\n" }
    END { if (missing) printf "aar.sh: %s.R: %d symbols of its R.txt are not in the resource table, left out\n", pkg, missing > "/dev/stderr"
          printf "package %s;\n\npublic final class R {\n", pkg
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' "$out/aapt/R.txt" ${rtxt[$p]} > "$gen/${p//.//}/R.java"
done

# Robolectric (BINARY resources mode) reads exactly these three keys from this classpath resource.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$out/aapt/resources.ap_
android_custom_package=$app
EOF
