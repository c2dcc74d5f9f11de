#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin at generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes.jar and libs/*.jar into
target/classes), rewrites their res for Debian's aapt (v1), links src/main/res with them into R classes
and target/app.ap_, compiles the R sources into target/classes and writes the test_config.properties
through which Robolectric loads the manifest and resources. Skipped when its inputs are unchanged.
Also makes target/tls/localhost.p12 once: the member API stand-in's certificate, which surefire trusts.
"""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
CLASSES, GEN, LIBRES = os.path.join(T, 'classes'), os.path.join(T, 'android', 'gen'), os.path.join(T, 'android', 'res')
MANIFEST, APK = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), os.path.join(T, 'app.ap_')


def stamp():
    h = hashlib.sha256()
    for f in sorted(glob.glob(os.path.join(ROOT, 'src/main/res/**'), recursive=True) + [MANIFEST, os.path.join(ROOT, 'pom.xml'), __file__]):
        if os.path.isfile(f):
            h.update(f.encode() + open(f, 'rb').read())
    return h.hexdigest()


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def rewrite_values(text, macros, known):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<item type="id" name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', text)
    missing = set()

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([\w:]+)"', line)
            if a:
                name = a.group(1)
                if name.startswith('android:') and name[8:] not in known:
                    missing.add(name[8:])
                    line = line.replace('"%s"' % name, '"android_%s"' % name[8:])
                    name = 'android_' + name[8:]
                if name in seen and line.strip().endswith('/>'):
                    continue
                seen.add(name)
            lines.append(line)
        return '\n'.join(lines)
    text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)
    return text, missing


def unpack(aars, known):
    shutil.rmtree(LIBRES, ignore_errors=True)
    res_dirs, packages, missing = [], [], set()
    os.makedirs(CLASSES, exist_ok=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            if not member.startswith('META-INF/') or member.startswith('META-INF/services/'):
                                jar.extract(member, CLASSES)
            res = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not res:
                continue
            macros = {}
            for e in res:
                if e.startswith('res/values/'):
                    for m, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(e).decode('utf-8')):
                        macros[m] = v
            base = os.path.join(LIBRES, name)
            for e in res:
                folder = e.split('/')[1]
                v = re.search(r'-v(\d+)', folder)
                if v and int(v.group(1)) >= 31:
                    continue
                data = z.read(e)
                if e.endswith('.xml'):
                    text = data.decode('utf-8')
                    if folder.startswith('values'):
                        text, more = rewrite_values(text, macros, known)
                        missing |= more
                    elif folder.startswith('layout'):
                        text = text.replace('"@id/', '"@+id/')
                    for m, val in macros.items():
                        text = text.replace('@macro/' + m, val)
                    data = text.encode('utf-8')
                path = os.path.join(base, e)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                open(path, 'wb').write(data)
            res_dirs.append(os.path.join(base, 'res'))
            packages.append(re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1))
    extra = os.path.join(LIBRES, 'zz-framework-attrs', 'res', 'values')
    os.makedirs(extra, exist_ok=True)
    open(os.path.join(extra, 'attrs.xml'), 'w').write(
        '<resources>\n' + ''.join('  <attr name="android_%s"/>\n' % a for a in sorted(missing)) + '</resources>\n')
    res_dirs.append(os.path.dirname(extra))
    return res_dirs, packages


def tls_keystore():
    store = os.path.join(T, 'tls', 'localhost.p12')
    if not os.path.exists(store):
        os.makedirs(os.path.dirname(store), exist_ok=True)
        subprocess.run(['keytool', '-genkeypair', '-alias', 'localhost', '-keyalg', 'EC', '-dname', 'CN=localhost',
                        '-ext', 'SAN=dns:localhost,ip:127.0.0.1', '-validity', '3650', '-storetype', 'PKCS12',
                        '-keystore', store, '-storepass', 'changeit'], check=True)


def main():
    tls_keystore()
    done = os.path.join(T, 'android', 'stamp')
    key = stamp()
    if os.path.exists(done) and open(done).read() == key and os.path.exists(APK):
        write_test_config()
        return
    aars = sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))
    res_dirs, packages = unpack(aars, framework_attrs())
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '-F', APK, '--extra-packages', ':'.join(dict.fromkeys(packages))]
    subprocess.run(cmd, check=True)
    sources = glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES] + sources, check=True)
    write_test_config()
    open(done, 'w').write(key)


def write_test_config():
    path = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.drabelix.app\n'
                          % (MANIFEST, APK))


if __name__ == '__main__':
    sys.exit(main())
