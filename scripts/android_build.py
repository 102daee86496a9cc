#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin at generate-sources).

1. Copies src/main/java to target/main-src, leaving out the globs of the pom's excluded.sources.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar into target/classes, its res (rewritten where Debian's aapt v1 rejects AAPT2 forms)
   into target/aar/<name>/res.
3. Unpacks the classes of the androidx.test AARs that Robolectric uses into target/test-classes.
4. Runs aapt on src/main/res and every AAR's res: R.java for the app and each library package into
   target/generated-sources/r, and the resource apk that Robolectric loads.
5. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import fnmatch
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.getcwd()
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.talmelix.tiku"


def copy_sources(excluded):
    src = os.path.join(BASE, "src", "main", "java")
    dst = os.path.join(TARGET, "main-src")
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if any(fnmatch.fnmatch(rel, glob) for glob in excluded):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(root, name), os.path.join(dst, rel))


def fix_values(text):
    # aapt v1 knows no <id name=.../> and no format on a redeclared android: attr.
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)

    def styleable(match):
        seen = set()

        def attr(tag):
            name = re.search(r'name="([^"]+)"', tag.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return re.sub(r'\s+format="[^"]*"', "", tag.group(0))
            return tag.group(0)

        return re.sub(r"<attr\b[^>]*/>", attr, match.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def fix_inline_drawables(path, text, res_dir, counter):
    # Moves each <aapt:attr name="android:drawable"> inline drawable to a file of its own.
    pattern = re.compile(r'<aapt:attr\s+name="([^"]+)"\s*>(.*?)</aapt:attr>', re.S)
    match = pattern.search(text)
    while match:
        counter[0] += 1
        name = "aapt_inline_%d" % counter[0]
        body = match.group(2).strip()
        if 'xmlns:android=' not in body.split(">", 1)[0]:
            body = re.sub(r"^<(\S+)", r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body, 1)
        with open(os.path.join(res_dir, "drawable", name + ".xml"), "w") as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n' + body + "\n")
        start = text.rfind("<", 0, match.start())
        tag_end = text.find(">", start)
        opening = text[start:tag_end]
        attr = match.group(1)
        attr_ref = '%s="@drawable/%s"' % (attr, name)
        text = text[:start] + opening + " " + attr_ref + text[tag_end:match.start()] + text[match.end():]
        match = pattern.search(text)
    return text


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    counter = [0]
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not aar.endswith(".aar"):
            continue
        out = os.path.join(TARGET, "aar", aar[:-4])
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aars, aar)) as zf:
                zf.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            if os.path.isdir(os.path.join(out, "libs")):
                jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as zf:
                        for entry in zf.namelist():
                            if entry.endswith(".class") or entry.endswith(".kotlin_module"):
                                zf.extract(entry, classes)
            res = os.path.join(out, "res")
            if os.path.isdir(res):
                os.makedirs(os.path.join(res, "drawable"), exist_ok=True)
                for root, _, files in os.walk(res):
                    for name in files:
                        if not name.endswith(".xml"):
                            continue
                        path = os.path.join(root, name)
                        with open(path, encoding="utf-8") as f:
                            text = f.read()
                        new = text
                        if os.path.basename(root).startswith("values"):
                            new = fix_values(new)
                        if os.path.basename(root).startswith("layout"):
                            new = re.sub(r'"@id/', '"@+id/', new)
                        if "<aapt:attr" in new:
                            new = fix_inline_drawables(path, new, res, counter)
                        if new != text:
                            with open(path, "w", encoding="utf-8") as f:
                                f.write(new)
            open(os.path.join(out, ".done"), "w").close()
        manifest = os.path.join(out, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        res = os.path.join(out, "res")
        libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None))
    return libs


def unpack_test_aars():
    # AARs that Robolectric needs on the test classpath: their classes only.
    aars = os.path.join(TARGET, "test-aars")
    classes = os.path.join(TARGET, "test-classes")
    for aar in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        with zipfile.ZipFile(os.path.join(aars, aar)) as zf, zipfile.ZipFile(io.BytesIO(zf.read("classes.jar"))) as jar:
            jar.extractall(classes, [e for e in jar.namelist() if e.endswith(".class")])


def run_aapt(libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.apk")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(BASE, "src", "main", "res")]
    for _, res in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    packages = sorted({p for p, _ in libs if p != APP_PACKAGE})
    cmd += ["--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)
    return apk


def write_test_config(apk):
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    excluded = sys.argv[1].split() if len(sys.argv) > 1 else []
    copy_sources(excluded)
    write_test_config(run_aapt(unpack_aars()))
    unpack_test_aars()
