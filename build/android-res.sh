#!/usr/bin/env bash
# Android resource step for a plain-Maven build (no Android SDK, no Gradle).
#
# Run by exec-maven-plugin in generate-sources, after dependency:list has written
# the resolved AARs (in Maven class-path order) to $AAR_LIST.  It
#   1. unpacks each AAR (classes.jar, libs/, res/, AndroidManifest.xml, R.txt) once,
#   2. unzips every AAR's classes.jar (+ libs/*.jar) into target/classes
#      (test-scope AARs into target/test-classes) - Maven leaves AARs off the class path,
#   3. aapt2-compiles each AAR's res/ and the app's src/main/res,
#   4. aapt2-links them all against framework-res.apk into one resource APK and R.java
#      for the app package (+ full copies for $EXTRA_PACKAGES),
#   5. writes, as AGP does, an R.java for each AAR package holding only the symbols
#      of that AAR's R.txt, with the final ids of the app's R.txt,
#   6. writes com/android/tools/test_config.properties for Robolectric,
#   7. links src/main/java, less the files named in build/excluded-sources.txt, into $BUILD_DIR/src-main
#      (the build's source directory).
#
# Settings come from the environment (exec-maven-plugin <environmentVariables>):
#   BASEDIR, BUILD_DIR, AAR_LIST, APP_PACKAGE, MIN_SDK, TARGET_SDK, FRAMEWORK_RES,
#   COMMITTED_R (optional, colon-separated committed R.java files: their numeric ids are pinned with
#                aapt2 --stable-ids derived by build/stable-ids.sh, and no R is generated for their packages),
#   EXTRA_PACKAGES (optional, colon-separated: packages that get a full copy of the app's R,
#                   e.g. libraries whose sources and resources live inside the app)
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${AAR_LIST:?}" "${APP_PACKAGE:?}"
MIN_SDK=${MIN_SDK:-21}       # aapt2 uses these only if the manifest has no <uses-sdk>
TARGET_SDK=${TARGET_SDK:-33}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
COMMITTED_R=${COMMITTED_R:-}
AAPT2=${AAPT2:-aapt2}

for tool in "$AAPT2" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res: '$tool' not found (apt-get install aapt unzip android-framework-res)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

AARS=$BUILD_DIR/aars                 # unpacked AARs
WORK=$BUILD_DIR/aapt2                # compiled .flat archives, link outputs
GEN=$BUILD_DIR/generated-sources/r   # R.java (added as a source root by build-helper)
CLASSES=$BUILD_DIR/classes
TEST_CLASSES=$BUILD_DIR/test-classes
mkdir -p "$AARS" "$WORK/flat" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

# the source directory: src/main/java as symbolic links, less the files still left out of the build
SRC=$BUILD_DIR/src-main
rm -rf "$SRC"; cp -rs "$BASEDIR/src/main/java" "$SRC"
if [ -f "$BASEDIR/build/excluded-sources.txt" ]; then
  { grep -vE '^[[:space:]]*(#|$)' "$BASEDIR/build/excluded-sources.txt" || true; } | while read -r f; do rm -rf "${SRC:?}/$f"; done
fi

# resources linked by an earlier run are kept as they are (mvn -Dres.skip=true)
[ "${RES_SKIP:-false}" = true ] && { echo "android-res: resources skipped, sources linked"; exit 0; }

committed=()     # committed R.java files and their packages
committed_pkgs=":"
IFS=: read -r -a committed <<<"$COMMITTED_R"
for r in "${committed[@]}"; do
  committed_pkgs="$committed_pkgs$(sed -n 's/^package \([^;]*\);.*/\1/p' "$BASEDIR/$r" | head -1):"
done

# dependency:list output lines look like
#   "   androidx.core:core:aar:1.6.0:compile:/root/.m2/.../core-1.6.0.aar -- module core (auto)"
# (older plugin versions have no " -- module" suffix; classifiers add a field).
mapfile -t LINES < <(grep -E ':aar:' "$AAR_LIST" | sed -E 's/^[[:space:]]+//; s/ -- module.*$//')

# AAR classes are unzipped into target/classes; when the set of AARs changes (a version bump),
# start those folders afresh, or classes of the old version would linger there.
sig=$(sed -E 's/^[[:space:]]+//' "$AAR_LIST" | grep -E ':aar:' | sort | cksum | cut -d' ' -f1)
if [ "$(cat "$BUILD_DIR/.aar-set" 2>/dev/null)" != "$sig" ]; then
  rm -rf "$CLASSES" "$TEST_CLASSES"
  mkdir -p "$CLASSES" "$TEST_CLASSES/com/android/tools"
  echo "$sig" > "$BUILD_DIR/.aar-set"
fi

assets=()        # -A args
overlays=()      # -R args, in class-path order; reversed below so the first on the class path wins
declare -A pkg_rtxt=()   # AAR package -> its R.txt files
for line in "${LINES[@]}"; do
  IFS=: read -r -a f <<<"$line"
  n=${#f[@]}
  aar=${f[n-1]}; scope=${f[n-2]}; g=${f[0]}; a=${f[1]}; v=${f[n-3]}
  name="$g.$a-$v"
  dir=$AARS/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    touch "$dir/.unpacked"
  fi
  # classes onto the class path
  dest=$CLASSES; [ "$scope" = test ] && dest=$TEST_CLASSES
  stamp=$dest/.aar-$name
  if [ ! -f "$stamp" ]; then
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    # a module-info.class in target/classes would make javac compile the app as a named module
    rm -f "$dest/module-info.class"; rm -rf "$dest"/META-INF/versions/*/module-info.class
    touch "$stamp"
  fi
  # resources and assets of main-scope AARs only
  [ "$scope" = test ] && continue
  [ -d "$dir/assets" ] && assets+=("$dir/assets")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat=$WORK/flat/$name.zip
    if [ ! -f "$flat" ] || [ "$aar" -nt "$flat" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$flat"
    fi
    overlays+=("$flat")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [[ "$committed_pkgs" != *":$pkg:"* ]] && [[ ":${EXTRA_PACKAGES:-}:" != *":$pkg:"* ]] && [ -s "$dir/R.txt" ]; then
    pkg_rtxt[$pkg]="${pkg_rtxt[$pkg]:-} $dir/R.txt"
  fi
done

# SmartRefreshLayout 2.1.0 was built against the old support library: point it at AndroidX, as Jetifier does
[ -d "$CLASSES/com/scwang" ] && python3 "$BASEDIR/build/jetify.py" "$CLASSES/com/scwang"

# app resources (recompiled every run: cheap, and avoids stale-file bookkeeping)
APP_FLAT=$WORK/flat/app.zip
rm -f "$APP_FLAT"
if [ -d "$BASEDIR/src/main/res" ]; then
  "$AAPT2" compile --dir "$BASEDIR/src/main/res" -o "$APP_FLAT"
fi

link_args=(link -o "$WORK/resources.apk"
  -I "$FRAMEWORK_RES"
  --manifest "$BASEDIR/src/main/AndroidManifest.xml"
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
  --auto-add-overlay
  --java "$GEN"
  --output-text-symbols "$WORK/R.txt"
  --emit-ids "$WORK/ids.txt")
# libraries in reverse class-path order, so that (as in AGP) the first one wins; the app last of all
for ((i=${#overlays[@]}-1; i>=0; i--)); do link_args+=(-R "${overlays[i]}"); done
[ -f "$APP_FLAT" ] && link_args+=(-R "$APP_FLAT")
[ -d "$BASEDIR/src/main/assets" ] && link_args+=(-A "$BASEDIR/src/main/assets")
for a in "${assets[@]}"; do link_args+=(-A "$a"); done
[ -n "${EXTRA_PACKAGES:-}" ] && link_args+=(--extra-packages "$EXTRA_PACKAGES")

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT2" "${link_args[@]}"
if [ ${#committed[@]} -gt 0 ]; then
  # pin the committed ids: names come from the link just made, ids from the committed R.java files
  ( cd "$BASEDIR" && bash build/stable-ids.sh "$APP_PACKAGE" "$WORK/ids.txt" "$WORK/stable-ids.txt" "${committed[@]}" )
  rm -rf "$GEN"; mkdir -p "$GEN"
  "$AAPT2" "${link_args[@]}" --stable-ids "$WORK/stable-ids.txt"
  # a committed R class is compiled as it is: none is generated for its package
  for pkg in ${committed_pkgs//:/ }; do rm -f "$GEN/${pkg//.//}/R.java"; done
fi

# R for each AAR package: the symbols its R.txt names, the values the app's R.txt gives.
# R.txt lines: "int anim abc_fade_in 0x7f010000", "int[] styleable X { 0x7f04.., 0x0101.. }",
# "int styleable X_attr 3".
missing_total=0
for pkg in "${!pkg_rtxt[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v out="$out" '
    FNR == NR { app[$2 " " $3] = $0; next }
    {
      key = $2 " " $3
      if (key in seen) next
      seen[key] = 1
      if (!(key in app)) { missing++; next }
      n = split(app[key], f, " ")
      if (f[1] == "int[]") {
        v = app[key]; sub(/^[^{]*\{ */, "", v); sub(/ *\}.*$/, "", v)
        decl = "public static final int[] " f[3] " = { " v " };"
      } else {
        decl = "public static final int " f[3] " = " f[4] ";"
      }
      body[f[2]] = body[f[2]] "    " decl "\n"
    }
    END {
      printf "/* Generated by build/android-res.sh from R.txt. */\npackage %s;\n\npublic final class R {\n  private R() {}\n", pkg > out
      for (t in body) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t] > out
      printf "}\n" > out
      print missing + 0
    }' "$WORK/R.txt" ${pkg_rtxt[$pkg]} > "$WORK/missing.tmp"
  missing_total=$((missing_total + $(cat "$WORK/missing.tmp")))
done
[ "$missing_total" -gt 0 ] && echo "android-res: warning: $missing_total library R.txt symbols not in the linked table (left out)" >&2

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$WORK/resources.apk
android_custom_package=$APP_PACKAGE
EOF
echo "android-res: linked ${#overlays[@]} AAR res dirs + app; R for $APP_PACKAGE${EXTRA_PACKAGES:+:$EXTRA_PACKAGES} and ${#pkg_rtxt[@]} AAR packages"
