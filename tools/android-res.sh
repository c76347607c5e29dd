#!/usr/bin/env bash
# Called by Maven (generate-sources). Usage: android-res.sh <basedir> <build dir> [placeholders]
#  1. unzips classes.jar (+ libs/*.jar) of every AAR in target/aars into target/classes
#     and of every AAR in target/test-aars into target/test-classes;
#  2. compiles src/main/res together with all AAR res/ folders into target/resources.ap_
#     with aapt v1 against the API-29 framework-res.apk, generating the full R.java in
#     package <manifest package>.aapt and small R.java files (given_r.py) into
#     target/generated-sources/r.
#  The given R.java files in src/main/java pin their ids (tools/given_r.py); with
#  placeholders=true every pinned symbol that src/main/res does not define yet gets a throwaway
#  definition in target/ (printed as a count: the parts bring it to zero).
set -euo pipefail
BASE=$1; T=$2; PLACEHOLDERS=${3:-false}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-exploded; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# Make an AAR's res/ (written for aapt2 and a newer framework) digestible for aapt v1 / API 29.
fix_res() {
  local r=$1 macros
  # resources qualified for API 30+ may use attributes the API-29 framework lacks
  find "$r" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  # <macro> (aapt2 only, material >= 1.6): inline every @macro/name reference, drop definitions
  macros=$(find "$r" -path '*/values*/*.xml' -exec sed -n \
    's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' {} +)
  if [ -n "$macros" ]; then grep -rl '@macro/' "$r" | xargs -r sed -i "$macros"; fi
  # android:lStar is API 31 (androidx.core >= 1.7): a local attr named android_lStar keeps
  # the R.styleable.ColorStateListItem_android_lStar field that core's code reads;
  # <id name=/> is aapt2 shorthand; aapt v1 refuses a format on an android: attr inside a
  # styleable (constraintlayout 2.1) and a fraction in a <dimen> tag (material 1.12)
  find "$r" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's|<attr name="android:lStar" */>|<attr format="float" name="android_lStar"/>|' \
    -e '/<macro name=/d' \
    -e 's|<id name="([^"]*)" */>|<item name="\1" type="id"/>|g' \
    -e 's|<dimen name="([^"]*)">([^<]*%)</dimen>|<item name="\1" type="dimen">\2</item>|g' \
    -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
  # aapt v1 cannot resolve a forward @id/ reference (aapt2 can): declare ids where referenced
  find "$r" -name '*.xml' -not -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
}

res=(); pkgs=()
for dir in aars test-aars; do
  out=$T/classes; [ "$dir" = test-aars ] && out=$T/test-classes
  for aar in "$T/$dir"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ "$dir" = aars ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      fix_res "$d/res"
      res+=(-S "$d/res"); pkgs+=("$(manifest_pkg "$d/AndroidManifest.xml")")
    fi
  done
done

M=$BASE/src/main/AndroidManifest.xml; APP=$(manifest_pkg "$M")
GIVEN=$BASE/src/main/java
# aapt's full R goes to a package no source uses: the manifest package may have a given R
RPKG=$APP.aapt
app=(); [ -d "$BASE/src/main/res" ] && app=(-S "$BASE/src/main/res")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$T/res-public" "$T/res-placeholders"
pub=(); ph=()
if [ -d "$GIVEN" ]; then
  # <public> for every given field + <item type="id"> for the given ids; public.xml in the
  # first -S folder (the others are overlays)
  if [ "$PLACEHOLDERS" = true ]; then ph=(-S "$T/res-placeholders"); fi
  python3 "$BASE/tools/given_r.py" pin "$GIVEN" "$T/res-public" "$BASE/src/main/res" ${ph[1]:-}
  pub=(-S "$T/res-public")
fi
aapt package -f -m --auto-add-overlay -M "$M" -I "$FRAMEWORK" --custom-package "$RPKG" \
  "${pub[@]}" "${app[@]}" "${ph[@]}" "${res[@]}" "${assets[@]}" -J "$GEN" -F "$T/resources.ap_"

# R classes. The AARs' bytecode reads e.g. androidx.core.R$styleable.X; rather than a full
# copy of R per library (aapt --extra-packages: ~2.6 MB of source each), each R gets nested
# classes that extend the full R's (the JVM and javac/kotlinc resolve a static field through
# the superclass), so all share one set of ids. The given R.java files stay in the sources
# (their values are checked against aapt's). Packages: AARs' + those the sources read R of.
python3 "$BASE/tools/given_r.py" rclasses "$GIVEN" "$GEN" "$RPKG" \
  $(printf '%s\n' "${pkgs[@]}" | sort -u)
