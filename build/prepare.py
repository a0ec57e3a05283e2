#!/usr/bin/env python3
"""Runs inside `mvn` (generate-sources). Unpacks the AARs that maven-dependency-plugin copied to target/aars:
their classes go into target/classes; their res, rewritten for Debian's aapt v1 (which knows API 29), go
with the app's res through aapt into the app's R, each library's R (from the AAR's R.txt, values of the
merged table, as AGP does) and target/resources.ap_ for Robolectric. Then it links every source file of
src/main/java (and of the stand-ins in stubs/java) that build/excluded.txt doesn't name into target/generated-sources/app, the one root both
compilers read."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = f'{ROOT}/target'
FW = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'com.fenvario.wooppayapplication'


def fw_public():
    """Public resources of the framework apk aapt links against: {type: {name}}."""
    cache = f'{T}/fw-public.txt'
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
        names = re.findall(r'spec resource 0x\w+ android:(\w+)/(\S+): flags=0x40000000', out)
        open(cache, 'w').write('\n'.join(f'{t} {n}' for t, n in names))
    pub = {}
    for line in open(cache).read().split('\n'):
        if line:
            t, n = line.split(' ')
            pub.setdefault(t, set()).add(n)
    return pub


def unpack_aars():
    libs = []
    os.makedirs(f'{T}/classes', exist_ok=True)
    for aar in sorted(glob.glob(f'{T}/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        d = f'{T}/aar/{name}'
        if not os.path.exists(f'{d}/.done'):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(d)
            for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if e.endswith('/') or e == 'module-info.class' or (e.startswith('META-INF/') and not e.endswith('.kotlin_module')):
                                continue
                            z.extract(e, f'{T}/classes')
            open(f'{d}/.done', 'w').close()
        m = open(f'{d}/AndroidManifest.xml').read() if os.path.exists(f'{d}/AndroidManifest.xml') else ''
        pkg = re.search(r'package="([^"]+)"', m)
        libs.append((name, d, pkg.group(1) if pkg else None))
    return libs


def vnum(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


ANDROID_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')


def rewrite_res(src, dst, pub, macros, renamed):
    """Copies one AAR's res into dst in a form aapt v1 takes (see build-recipe notes)."""
    attrs = pub.get('attr', set())
    for folder in sorted(os.listdir(src)):
        if vnum(folder) > 29:
            continue
        os.makedirs(f'{dst}/{folder}', exist_ok=True)
        for f in os.listdir(f'{src}/{folder}'):
            p = f'{src}/{folder}/{f}'
            if not f.endswith('.xml'):
                shutil.copy(p, f'{dst}/{folder}/{f}')
                continue
            x = open(p, encoding='utf-8').read()
            if folder.startswith('values'):
                if f == 'public.xml':
                    continue
                x = re.sub(r'<macro name="[^"]*">.*?</macro>', '', x, flags=re.S)
                x = re.sub(r'<(overlayable|staging-public-group|public-group)\b.*?</\1>', '', x, flags=re.S)
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', x)

                def styleable(m):
                    body = m.group(2)

                    def one(a):
                        n = a.group(1)
                        if n in attrs:
                            return f'<attr name="android:{n}"/>'
                        renamed.add(n)
                        return f'<attr name="compat_android_{n}"/>'
                    body = re.sub(r'<attr\b[^>]*?name="android:(\w+)"[^>]*?(?:/>|(?<!/)>.*?</attr>)', one, body, flags=re.S)
                    return m.group(1) + body + '</declare-styleable>'
                x = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, x, flags=re.S)
                x = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                           lambda m: m.group(0) if m.group(1) in attrs else '', x, flags=re.S)
            else:
                x = x.replace('"@id/', '"@+id/')
                x = ANDROID_ATTR.sub(lambda m: m.group(0) if m.group(1) in attrs else '', x)
            x = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), x)
            x = re.sub(r'"\?android:attr/(\w+)"', lambda m: m.group(0) if m.group(1) in attrs else '"?attr/colorControlNormal"', x)
            x = re.sub(r'@android:(\w+)/(\w+)', lambda m: m.group(0) if m.group(2) in pub.get(m.group(1), ()) else '@null', x)
            open(f'{dst}/{folder}/{f}', 'w', encoding='utf-8').write(x)


def rtxt(path):
    """R.txt lines: (kind, type, name, value)."""
    out = []
    for line in open(path):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            out.append(tuple(parts))
    return out


def write_r(pkg, symbols, merged, out_dir, final):
    body = {}
    for kind, typ, name, _ in symbols:
        key = (typ, name)
        val = merged.get(key)
        if val is None and typ == 'styleable' and kind == 'int':
            base = re.sub(r'_android_(\w+)$', r'_compat_android_\1', name)
            val = merged.get((typ, base))
        if val is None:
            val = '{ }' if kind == 'int[]' else '0'
        mod = 'public static final' if final else 'public static'
        body.setdefault(typ, []).append(f'    {mod} {kind} {name} = {val};')
    d = f'{out_dir}/{pkg.replace(".", "/")}'
    os.makedirs(d, exist_ok=True)
    src = [f'package {pkg};\n\npublic final class R {{']
    for typ, lines in body.items():
        src.append(f'  public static final class {typ} {{\n' + '\n'.join(sorted(set(lines))) + '\n  }')
    src.append('}\n')
    open(f'{d}/R.java', 'w').write('\n'.join(src))


def merged_manifest(libs):
    """The app's manifest with each library's content providers (their initialisers) merged in, as AGP's
    manifest merger does; providers of one name become one, their meta-data joined."""
    providers = {}
    for name, d, pkg in libs:
        m = open(f'{d}/AndroidManifest.xml', encoding='utf-8').read() if os.path.exists(f'{d}/AndroidManifest.xml') else ''
        for block in re.findall(r'<provider\b.*?(?:/>|</provider>)', m, flags=re.S):
            head = re.match(r'<provider\b[^>]*?(?=/?>)', block, flags=re.S).group(0)
            pname = re.search(r'android:name="([^"]+)"', head).group(1)
            meta = re.findall(r'<meta-data\b[^>]*/>', block, flags=re.S)
            old = providers.get(pname)
            providers[pname] = (old[0] if old else re.sub(r'\s+tools:\w+="[^"]*"', '', head), (old[1] if old else []) + meta)
    app = open(f'{ROOT}/src/main/AndroidManifest.xml', encoding='utf-8').read()
    extra = ''.join(f'        {h}>\n' + ''.join(f'            {x}\n' for x in meta) + '        </provider>\n'
                    for h, meta in providers.values())
    out = app.replace('</application>', extra + '    </application>').replace('${applicationId}', APP_PKG)
    open(f'{T}/AndroidManifest.xml', 'w', encoding='utf-8').write(out)
    return f'{T}/AndroidManifest.xml'


def resources(libs):
    manifest = merged_manifest(libs)
    pub = fw_public()
    res_dirs, macros = [], {}
    for name, d, pkg in libs:
        for v in glob.glob(f'{d}/res/values*/*.xml'):
            for n, body in re.findall(r'<macro name="([^"]*)">(.*?)</macro>', open(v, encoding='utf-8').read(), flags=re.S):
                macros[n] = body.strip()
    key = hashlib.sha1(repr(sorted(l[0] for l in libs)).encode()).hexdigest()
    renamed = set()
    stamp = f'{T}/aar-res/{key}'
    for name, d, pkg in libs:
        if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
            dst = f'{T}/aar-res/{name}'
            if not os.path.exists(stamp):
                shutil.rmtree(dst, ignore_errors=True)
                rewrite_res(f'{d}/res', dst, pub, macros, renamed)
            res_dirs.append(dst)
    compat = f'{T}/aar-res/compat-attrs'
    if not os.path.exists(stamp):
        os.makedirs(f'{compat}/values', exist_ok=True)
        open(f'{compat}/values/attrs.xml', 'w').write(
            '<resources>\n' + ''.join(f'  <attr name="compat_android_{n}" format="float|reference|string|color|dimension|integer|boolean"/>\n'
                                      for n in sorted(renamed)) + '</resources>\n')
        open(stamp, 'w').close()
    res_dirs.append(compat)
    gen, rdir = f'{T}/generated-sources/r', f'{T}/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen); os.makedirs(rdir, exist_ok=True)
    app_res = [f'{ROOT}/src/main/res'] if os.path.isdir(f'{ROOT}/src/main/res') else []
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FW, '-J', gen, '--output-text-symbols', rdir, '-F', f'{T}/resources.ap_']
    for r in app_res + res_dirs:
        cmd += ['-S', r]
    assets = f'{T}/assets'  # aapt takes one assets folder: the app's and each library's, merged
    shutil.rmtree(assets, ignore_errors=True)
    for a in [f'{ROOT}/src/main/assets'] + [f'{d}/assets' for name, d, pkg in libs]:
        if os.path.isdir(a):
            shutil.copytree(a, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr[-6000:])
    merged = {(t, n): v for k, t, n, v in rtxt(f'{rdir}/R.txt')}
    app_r = f'{gen}/{APP_PKG.replace(".", "/")}/R.java'
    if os.path.exists(app_r):
        os.remove(app_r)
    write_r(APP_PKG, rtxt(f'{rdir}/R.txt'), merged, gen, True)
    done = {APP_PKG}
    for name, d, pkg in libs:
        if pkg and pkg not in done and os.path.exists(f'{d}/R.txt'):
            write_r(pkg, rtxt(f'{d}/R.txt'), merged, gen, False)
            done.add(pkg)
    cfg = f'{T}/test-classes/com/android/tools'
    os.makedirs(cfg, exist_ok=True)
    open(f'{cfg}/test_config.properties', 'w').write(
        f'android_resource_apk={T}/resources.ap_\nandroid_merged_manifest={manifest}\n'
        f'android_custom_package={APP_PKG}\n')


def sources():
    excluded = {l.strip() for l in open(f'{ROOT}/build/excluded.txt') if l.strip() and not l.startswith('#')}
    out = f'{T}/generated-sources/app'
    shutil.rmtree(out, ignore_errors=True)
    n = 0
    for base in (f'{ROOT}/src/main/java', f'{ROOT}/stubs/java'):
        for dp, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(f'{dp}/{f}', base)
                if rel in excluded or not f.endswith(('.java', '.kt')):
                    continue
                os.makedirs(f'{out}/{os.path.dirname(rel)}', exist_ok=True)
                os.symlink(f'{dp}/{f}', f'{out}/{rel}')
                n += 1
    print(f'prepare: {n} source files in the build, {len(excluded)} excluded')


libs = unpack_aars()
resources(libs)
sources()
