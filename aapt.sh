#!/bin/sh
# Unpacks the Android libraries (.aar) that Maven fetched, puts their classes beside the app's, and
# packages all resources with Debian's aapt into target/classes/resources.ap_, writing R.java for
# each package. The app's hand-kept R classes (src/main/java/**/R.java) hold constant ids that the
# compiled code keeps, so a first pass learns which resources res/ defines and public.xml pins
# those to the ids the R classes give; aapt's own R.java is dropped where a hand R exists.
set -e
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/generated-sources/r $t/aapt-pass1 $t/res-public
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/aapt-pass1 $t/res-public/values
pkgs=""
res=""
for f in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "../../../$f")
  [ -f "$d/classes.jar" ] && (cd $t/classes && jar xf "../../$d/classes.jar")
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# aapt reads an id declared as <item type="id">, not as <id>, and takes no format on a framework attr
find $t/aar -path '*/res/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' {} +
# the app's packages that read R
apps="com.tordatec.privacy:com.tordatec.gg:com.tordatec.mediapicker:com.tordatec.videopipzxj:com.tordatec.photopipzxj:com.tordatec.xiangkuangzxj:com.tordatec.baselibrary:com.tordatec.baseconfig:com.tordatec.syspopupwindow:com.tordatec.flipperrecyclerview:com.tordatec.blurkit:com.tordatec.share:"
apps="com.tordatec.privacy:com.tordatec.gg:com.tordatec.mediapicker:com.tordatec.videopipzxj:com.tordatec.photopipzxj:com.tordatec.xiangkuangzxj:com.tordatec.baselibrary:com.tordatec.baseconfig:com.tordatec.syspopupwindow:com.tordatec.flipperrecyclerview:com.tordatec.blurkit:com.tordatec.share:"
extra="${apps}${pkgs#:}"
echo '<resources/>' > $t/res-public/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $t/res-public -S src/main/res $res \
  -I $fw -J $t/aapt-pass1 --output-text-symbols $t/aapt-pass1
python3 - "$t/aapt-pass1/R.txt" "$t/res-public/values/public.xml" <<'EOP'
import re, sys, pathlib
defined = {(l.split()[1], l.split()[2]) for l in open(sys.argv[1]) if l.startswith("int ")}
ids, owner = {}, {}
for f in pathlib.Path("src/main/java").rglob("R*.java"):
    if not re.fullmatch(r"R(\$\w+)?\.java", f.name):
        continue
    kind = f.name[2:-5] or None
    for line in f.read_text().splitlines():
        m = re.search(r"\bfinal class (?:R\$)?(\w+)\s*\{", line)
        if m and m.group(1) != "R":
            kind = m.group(1)
        m = re.search(r"static final int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
        if m and kind:
            key, val = (kind, m.group(1)), int(m.group(2), 0)
            if ids.setdefault(key, val) != val:
                sys.exit(f"{f}: {key} is {val:#x} here and {ids[key]:#x} in {owner[key]}")
            owner.setdefault(key, f)
taken = {}
for key in sorted(ids.keys() & defined):
    if taken.setdefault(ids[key], key) != key:
        sys.exit(f"{key} and {taken[ids[key]]} both have id {ids[key]:#x}")
with open(sys.argv[2], "w") as out:
    out.write("<resources>\n")
    for kind, name in sorted(ids.keys() & defined):
        item = f'<item type="id" name="{name}"/>' if kind == "id" else ""
        out.write(f'  {item}<public type="{kind}" name="{name}" id="{ids[(kind, name)]:#010x}"/>\n')
    out.write("</resources>\n")
EOP
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $t/res-public -S src/main/res $res \
  -I $fw -J $t/generated-sources/r -F $t/classes/resources.ap_ --extra-packages "$extra"
# a package that keeps its own R.java in the sources compiles that one
for r in $(cd src/main/java && find . -name R.java); do rm -f "$t/generated-sources/r/$r"; done
mkdir -p $t/classes/com/android/tools
cat > $t/classes/com/android/tools/test_config.properties <<EOC
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/classes/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOC
