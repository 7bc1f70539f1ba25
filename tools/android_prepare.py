#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): android_prepare.py BASEDIR BUILDDIR PACKAGE

1. Copies src/main/java to BUILDDIR/filtered-src, leaving out the files that README.md lists under
   "Files still out of the build".
2. Unpacks each AAR that Maven copied to BUILDDIR/aars (test-only ones: BUILDDIR/test-aars) and puts
   its classes into BUILDDIR/classes (BUILDDIR/test-classes).
3. Fixes the AAR resources that aapt 1 can't read, then runs aapt: R.java for the app and each
   library package (BUILDDIR/generated-sources/r) and the resource apk Robolectric loads.
4. Writes Robolectric's test_config.properties.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
base, build, package = sys.argv[1:4]


def excluded_sources():
    trial = os.environ.get("LANTELIX_EXCLUDE_LIST")  # a trial build's own list of paths, instead of README's
    if trial:
        return set(l.strip() for l in open(trial) if l.strip())
    text = open(os.path.join(base, "README.md"), encoding="utf-8").read()
    section = text.split("## Files still out of the build", 1)[1].split("\n## ", 1)[0]
    return set(re.findall(r"^- `([^`]+)`", section, re.M))


def copy_sources():
    src = os.path.join(base, "src/main/java")
    out = os.path.join(build, "filtered-src")
    skip = excluded_sources()
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if "src/main/java/" + rel in skip:
                continue
            wanted.add(rel)
            target = os.path.join(out, rel)
            source = os.path.join(root, name)
            if not os.path.exists(target) or open(target, "rb").read() != open(source, "rb").read():
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copy2(source, target)
    for root, _, files in os.walk(out):
        for name in files:
            if os.path.relpath(os.path.join(root, name), out) not in wanted:
                os.remove(os.path.join(root, name))


def unpack(aar_dir, exploded, classes, skip=()):
    names = sorted(n for n in os.listdir(aar_dir) if n.endswith(".aar") and n not in skip) if os.path.isdir(aar_dir) else []
    for name in names:
        dest = os.path.join(exploded, name[:-4])
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                            z.extract(member, classes)
    return [os.path.join(exploded, n[:-4]) for n in names]


# --- aapt 1 fixes for resources that aapt 2 wrote into the AARs ---
def sanitize(res):
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(root, f), encoding="utf-8").read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()

    def inline(value, depth=0):
        return re.sub(r"@macro/([\w.]+)", lambda m: inline(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0), value)

    for d in list(os.listdir(res)):
        q = re.search(r"-v(\d+)", d)
        if q and int(q.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for root, _, files in os.walk(res):
        values = os.path.basename(root).startswith("values")
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = original = open(path, encoding="utf-8").read()
            text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
            if macros:
                text = inline(text)
            text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if not values:
                text = re.sub(r'"@id/', '"@+id/', text)
            if text != original:
                open(path, "w", encoding="utf-8").write(text)


def manifest_package(dir_):
    m = os.path.join(dir_, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


def patch_r(rdir):
    """aapt 1 can't keep android:lStar; give library code the index it reads under that name."""
    for root, _, files in os.walk(rdir):
        for f in files:
            if f != "R.java":
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "int ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar = " + m.group(1) + ";")
                open(path, "w", encoding="utf-8").write(text)


def main():
    copy_sources()
    classes = os.path.join(build, "classes")
    test_classes = os.path.join(build, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    aars, test_aars = os.path.join(build, "aars"), os.path.join(build, "test-aars")
    listing = "".join(sorted(os.listdir(aars))) + "|" + "".join(sorted(os.listdir(test_aars) if os.path.isdir(test_aars) else []))
    stamp_file = os.path.join(build, "aar-exploded.stamp")
    stamp = hashlib.md5(listing.encode()).hexdigest()
    exploded = os.path.join(build, "aar-exploded")
    if not os.path.exists(stamp_file) or open(stamp_file).read() != stamp:
        shutil.rmtree(exploded, ignore_errors=True)
        libs = unpack(aars, os.path.join(exploded, "main"), classes)
        unpack(test_aars, os.path.join(exploded, "test"), test_classes, skip=set(os.listdir(aars)))
        for lib in libs:
            if os.path.isdir(os.path.join(lib, "res")):
                sanitize(os.path.join(lib, "res"))
        open(stamp_file, "w").write(stamp)
    libs = sorted(os.path.join(exploded, "main", d) for d in os.listdir(os.path.join(exploded, "main")))
    rdir = os.path.join(build, "generated-sources/r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
    packages = []
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            cmd += ["-S", res]
        p = manifest_package(lib)
        if p and p != package and p not in packages:
            packages.append(p)
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-J", rdir, "--extra-packages", ":".join(packages), "-F", os.path.join(build, "resources.ap_")]
    subprocess.run(cmd, check=True)
    patch_r(rdir)
    config = os.path.join(build, "generated-test-resources/android/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.join(base, "src/main/AndroidManifest.xml"), os.path.join(build, "resources.ap_"), package))


main()
