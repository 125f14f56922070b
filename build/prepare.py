#!/usr/bin/env python3
"""The build's preparation step (run by Maven in generate-sources).

1. Puts the classes of every AAR (copied by Maven to target/aar-files) into target/classes, which is on
   the compile and test class paths (Maven itself puts no AAR on a class path).
2. Copies each AAR's res, rewritten where Debian's aapt 1 (API 29) rejects it, and runs aapt
   over the app's res and all of them: R for the app's package and every library package,
   and the resource APK that Robolectric reads (com/android/tools/test_config.properties).
3. Copies src/main/java, less the files listed in build/excluded.txt, to
   target/included-src: the sources that the build compiles (and src/test/java to
   target/included-test-src).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
CLASSES = os.path.join(TARGET, "classes")
AAR_RES = os.path.join(TARGET, "aar-res")
R_SRC = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.text.message.conversation.prank"


def aar_dirs():
    """Unpacks each AAR that Maven copied to target/aar-files; returns their folders."""
    files = os.path.join(TARGET, "aar-files")
    dirs = []
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        d = os.path.join(AARS, f[:-4])
        if not os.path.isdir(d) or os.path.getmtime(d) < os.path.getmtime(os.path.join(files, f)):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(d)
        dirs.append(d)
    return dirs


def unpack_classes():
    os.makedirs(CLASSES, exist_ok=True)
    for d in aar_dirs():
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.isfile(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA|MF)$", n):
                        continue
                    out = os.path.join(CLASSES, n)
                    if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(jar):
                        continue
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with z.open(n) as src, open(out, "wb") as dst:
                        shutil.copyfileobj(src, dst)


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    text = re.sub(r'<macro name="[^"]*">.*?</macro>\s*', "", text, flags=re.S)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)

    def attr(m):
        tag = m.group(0)
        if 'name="android:' in tag:
            tag = re.sub(r'\s+format="[^"]*"', "", tag)
        return tag

    text = re.sub(r"<attr\b[^>]*>", attr, text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                        '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    return text


def copy_res(aar):
    """Copies one AAR's res, rewritten for aapt 1; returns its folder or None."""
    src = os.path.join(aar, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        return None
    dst = os.path.join(AAR_RES, os.path.basename(aar))
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]*)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
                text = text.replace('"@id/', '"@+id/')
            with open(out, "w", encoding="utf-8") as w:
                w.write(text)
    return dst


def package_of(aar):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def newest(*paths):
    t = 0
    for path in paths:
        if os.path.isfile(path):
            t = max(t, os.path.getmtime(path))
        for base, dirs, files in os.walk(path):
            t = max([t, os.path.getmtime(base)] + [os.path.getmtime(os.path.join(base, f)) for f in files])
    return t


def run_aapt():
    # Skipped when no input changed since the last run (a stamp of the inputs taken before it).
    stamp_file = os.path.join(TARGET, "aapt.stamp")
    stamp = repr(newest(MANIFEST, RES, ASSETS, os.path.join(TARGET, "aar-files")))
    if os.path.isfile(APK) and os.path.isdir(R_SRC) and os.path.isfile(stamp_file) and \
            open(stamp_file).read() == stamp:
        return
    if os.path.isfile(stamp_file):
        os.remove(stamp_file)
    res_dirs, packages = [], []
    for aar in aar_dirs():
        d = copy_res(aar)
        p = package_of(aar)
        if d:
            res_dirs.append(d)
        if p and p != APP_PACKAGE and p not in packages and (d or os.path.isfile(os.path.join(aar, "R.txt"))):
            packages.append(p)
    if os.path.isdir(R_SRC):
        shutil.rmtree(R_SRC)
    os.makedirs(R_SRC)
    cmd = ["aapt", "package", "-f", "-m", "-J", R_SRC, "-M", MANIFEST, "-S", RES]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages),
            "-I", FRAMEWORK, "-F", APK]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    subprocess.run(cmd, check=True)
    fix_core_r()
    with open(stamp_file, "w") as w:
        w.write(stamp)


def fix_core_r():
    """androidx.core reads ColorStateListItem_android_lStar, an API 31 attribute that aapt 1
    can't link; it points at the index of the library's own lStar attribute instead."""
    path = os.path.join(R_SRC, "androidx", "core", "R.java")
    if not os.path.isfile(path):
        return
    text = open(path, encoding="utf-8").read()
    if "ColorStateListItem_android_lStar" in text:
        return
    m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    if m:
        text = text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar = "
                            + m.group(1) + ";")
        with open(path, "w", encoding="utf-8") as w:
            w.write(text)


def write_test_config():
    out = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as w:
        w.write("android_merged_manifest=%s\n" % MANIFEST)
        w.write("android_resource_apk=%s\n" % APK)
        w.write("android_merged_assets=%s\n" % ASSETS)
        w.write("android_custom_package=%s\n" % APP_PACKAGE)


def copy_tests():
    """Copies src/test/java to target/included-test-src; with TEST_ONLY (comma-separated
    path prefixes), only the files under them."""
    src = os.path.join(ROOT, "src", "test", "java")
    dst = os.path.join(TARGET, "included-test-src")
    only = [p for p in os.environ.get("TEST_ONLY", "").split(",") if p]
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    os.makedirs(dst)
    for base, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), src)
            if only and not any(rel.startswith(p) for p in only):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(base, f), os.path.join(dst, rel))


def copy_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(TARGET, "included-src")
    excluded = set()
    listing = os.environ.get("EXCLUDED_LIST") or os.path.join(ROOT, "build", "excluded.txt")
    if os.path.isfile(listing):
        for line in open(listing, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.add(line)
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for base, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), src)
            if rel in excluded or not (f.endswith(".java") or f.endswith(".kt")):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(base, f), os.path.join(dst, rel))


if __name__ == "__main__":
    unpack_classes()
    run_aapt()
    write_test_config()
    copy_sources()
    copy_tests()
