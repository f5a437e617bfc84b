#!/usr/bin/env python3
"""Prepares what Maven can't do itself, before `mvn` runs (build.sh calls it).

1. AARs: every dependency in pom.xml with classifier "classes" is an AAR. Its classes.jar goes into
   the local Maven repository under that classifier, so the AAR's classes reach the class path.
2. Sources: links each folder of the pom's <parts> list (and of $EXTRA_PARTS) into
   <build dir>/stage, where the compilers read them with their package paths intact.
3. Resources: Debian's aapt compiles src/main/res with the AARs' resources into the package that
   Robolectric loads, and writes R for the app, for every package named in build/r-packages.txt
   and for each AAR, ids in src/main/res/values/public.xml keeping their values.

Usage: build/prepare.py [build dir]
"""
import io, os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NS = '{http://maven.apache.org/POM/4.0.0}'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def artifact(g, a, v, ext, classifier=''):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}{'-' + classifier if classifier else ''}.{ext}"


def pom():
    return ET.parse(os.path.join(ROOT, 'pom.xml')).getroot()


def aars():
    out = []
    for d in pom().iter(NS + 'dependency'):
        if d.findtext(NS + 'classifier') == 'classes':
            out.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), d.findtext(NS + 'version')))
    return out


def install_aars():
    todo = [x for x in aars() if not os.path.exists(artifact(*x, 'jar', 'classes'))]
    missing = [x for x in todo if not os.path.exists(artifact(*x, 'aar'))]
    if missing:
        deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                       '<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                       '</exclusion></exclusions></dependency>' for g, a, v in missing)
        tmp = os.path.join(ROOT, 'target', 'aar-fetch')
        os.makedirs(tmp, exist_ok=True)
        with open(os.path.join(tmp, 'pom.xml'), 'w') as f:
            f.write('<project><modelVersion>4.0.0</modelVersion><groupId>fetch</groupId><artifactId>aars</artifactId>'
                    f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(tmp, 'pom.xml'), 'dependency:resolve'], check=True)
    for g, a, v in todo:
        with zipfile.ZipFile(artifact(g, a, v, 'aar')) as z, zipfile.ZipFile(artifact(g, a, v, 'jar', 'classes'), 'w') as out:
            names = set(z.namelist())
            jars = [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            seen = set()
            for j in jars:
                with zipfile.ZipFile(io.BytesIO(z.read(j))) as inner:
                    for info in inner.infolist():
                        if info.filename not in seen and not info.is_dir():
                            seen.add(info.filename)
                            out.writestr(info.filename, inner.read(info))
            if not seen:
                out.writestr('META-INF/EMPTY', '')


def stage(build):
    """Links every file of the listed parts into <build>/stage, keeping its path below
    src/main/java (or below stubs/ for a part named stubs/...); an entry !path leaves that file
    or folder of a part out."""
    props = pom().find(NS + 'properties')
    parts = props.findtext(NS + 'parts').split() + os.environ.get('EXTRA_PARTS', '').split()
    left_out = [p[1:] for p in parts if p.startswith('!')]
    parts = [p for p in parts if not p.startswith('!')]
    dest = os.path.join(build, 'stage')
    shutil.rmtree(dest, ignore_errors=True)
    for part in parts:
        base = ROOT if part.startswith('stubs/') else os.path.join(ROOT, 'src/main/java')
        src = os.path.join(base, part)
        if not os.path.exists(src):
            sys.exit(f'prepare: no such part {part}')
        files = [src] if os.path.isfile(src) else [os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs]
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(f, os.path.join(ROOT, 'stubs') if part.startswith('stubs/') else base)
            if any(rel == x or rel.startswith(x.rstrip('/') + '/') for x in left_out):
                continue
            link = os.path.join(dest, rel)
            if os.path.lexists(link):
                continue
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(f, link)
    # Tests join with their part: a test below a part's path is built only when the part is.
    tests = os.path.join(build, 'test-stage')
    shutil.rmtree(tests, ignore_errors=True)
    src = os.path.join(ROOT, 'src/test/java')
    paths = [p for p in parts if not p.startswith('stubs/')]
    for p in parts:
        if p.startswith('stubs/'):
            paths += [os.path.relpath(d, os.path.join(ROOT, 'stubs')) for d, _, fs in os.walk(os.path.join(ROOT, p)) if fs]
    known = known_parts()
    for d, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), src)
            pkg = os.path.dirname(rel) + '/'
            owned = any(k.startswith(pkg) or pkg.startswith(k + '/') for k in known)
            if owned and not any(pkg.startswith(p.rstrip('/') + '/') for p in paths):
                continue
            os.makedirs(os.path.dirname(os.path.join(tests, rel)), exist_ok=True)
            os.symlink(os.path.join(d, f), os.path.join(tests, rel))


def known_parts():
    """Every folder that holds a package of the program, as a path below src/main/java or stubs/."""
    out = set()
    for base in (os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs')):
        for d, _, fs in os.walk(base):
            if any(f.endswith(('.kt', '.java')) for f in fs):
                out.add(os.path.relpath(d, base))
    return out


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def clean_res(src, dst, attrs):
    """Copies an AAR's res folder, leaving out what this aapt (API 29) can't read: framework
    attributes it doesn't know and qualifiers newer than it."""
    macros = {}
    for d in os.listdir(src):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, d, f), encoding='utf-8').read()))
    for d in os.listdir(src):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copy(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in attrs else '', text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in attrs else '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', text)
            text = re.sub(r'<attr format="\w+" name="(android:\w+)"', r'<attr name="\1"', text)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in attrs else '', text)
            if d.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):
                text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe_attrs, text, flags=re.S)
            open(t, 'w', encoding='utf-8').write(text)


def dedupe_attrs(m):
    seen = set()
    def one(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return m.group(1) + re.sub(r'<attr[^>]*name="([^"]+)"[^>]*/>', one, m.group(2)) + m.group(3)


def parse_r(text):
    """The merged R.java as {type: {name: value}}, a styleable as a list of attribute ids."""
    out = {}
    for t, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        d = out.setdefault(t, {})
        for name, val in re.findall(r'public static final int (\w+)\s*=\s*(\w+);', body):
            d[name] = int(val, 0)
        for name, val in re.findall(r'public static final int\[\] (\w+) = \{([^}]*)\}', body, re.S):
            d[name] = [int(x, 0) for x in val.replace(',', ' ').split()]
    return out


def own_symbols():
    """(type, name) of every resource in src/main/res."""
    res, out = os.path.join(ROOT, 'src/main/res'), set()
    tags = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            text = open(os.path.join(res, d, f), encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            out.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
            if not d.startswith('values'):
                out.add((d.split('-')[0], f.split('.')[0]))
                continue
            for tag, attrs in re.findall(r'<([\w-]+)((?:\s+\w+="[^"]*")*)\s*/?>', text):
                name = re.search(r'name="([^"]+)"', attrs)
                if not name or tag in ('resources', 'enum', 'flag'):
                    continue
                typ = re.search(r'type="(\w+)"', attrs)
                if tag == 'item' and not typ:
                    continue
                typ = typ.group(1) if tag == 'item' else tags.get(tag, tag)
                out.add((typ, name.group(1).replace('.', '_')))
    return out


def write_r(gen, libs_r):
    """aapt writes one R.java; each package gets its own, with the merged values: the app and its
    own packages every symbol of src/main/res, each AAR the symbols its R.txt lists."""
    main = open(os.path.join(gen, 'R.java')).read()
    app = re.search(r'^package ([\w.]+);', main, re.M).group(1)
    merged = parse_r(main)
    os.remove(os.path.join(gen, 'R.java'))
    def emit(pkg, wanted):
        lines = [f'package {pkg};', '', 'public final class R {']
        for t in sorted({t for t, _ in wanted}):
            lines.append(f'    public static final class {t} {{')
            names = sorted(n for tt, n in wanted if tt == t)
            if t == 'styleable':
                for n in [n for n in names if isinstance(merged['styleable'].get(n), list) or n not in merged['styleable'] and '_' not in n]:
                    ids = merged['styleable'].get(n, [])
                    lines.append(f'        public static final int[] {n} = {{ {", ".join(hex(i) for i in ids)} }};')
                for n in names:
                    if not isinstance(merged['styleable'].get(n), list) and n in merged['styleable']:
                        lines.append(f'        public static final int {n} = {merged["styleable"][n]};')
            else:
                for n in names:
                    lines.append(f'        public static final int {n} = {hex(merged.get(t, {}).get(n, 0))};')
            lines.append('    }')
        lines.append('}')
        path = os.path.join(gen, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(lines) + '\n')
    # Styleable entries that a library lists and this aapt left out (framework attributes newer
    # than it): put back with their ids from the platform, order and indexes made anew.
    extra = {}
    for _, rtxt in libs_r:
        for s, a in re.findall(r'^int styleable (\w+?)_android_(\w+) \d+$', rtxt, re.M):
            if isinstance(merged.get('styleable', {}).get(s), list) and f'{s}_android_{a}' not in merged['styleable']:
                extra.setdefault(s, set()).add(a)
    if extra:
        fw = platform_attrs()
        st = merged['styleable']
        for s, attrs in extra.items():
            entries = [(st[s][i], n[len(s) + 1:]) for n, i in st.items() if not isinstance(i, list) and n.startswith(s + '_') and i < len(st[s])]
            entries = [(v, n) for v, n in entries if f'{s}_{n}' in st]
            entries += [(fw[a], 'android_' + a) for a in attrs if a in fw]
            entries.sort()
            st[s] = [v for v, _ in entries]
            for i, (_, n) in enumerate(entries):
                st[f'{s}_{n}'] = i
    own = [l.strip() for l in open(os.path.join(ROOT, 'build', 'r-packages.txt')) if l.strip()]
    mine = own_symbols()
    for pkg in [app] + own:
        emit(pkg, mine)
    for pkg, rtxt in libs_r:
        wanted = set(re.findall(r'^int(?:\[\])? (\w+) (\w+) ', rtxt, re.M))
        emit(pkg, wanted)


def platform_attrs():
    jar = artifact('org.robolectric', 'android-all', '15-robolectric-14663667-2', 'jar')
    if not os.path.exists(jar):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dartifact=org.robolectric:android-all:15-robolectric-14663667-2'], check=True)
    out = subprocess.run(['javap', '-cp', jar, '-constants', 'android.R$attr'], capture_output=True, text=True).stdout
    attrs = {n: int(v) for n, v in re.findall(r'int (\w+) = (-?\d+);', out)}
    if not attrs:
        sys.exit(f'prepare: no android.R$attr read from {jar}')
    return attrs


def app_manifest(build):
    """The manifest as the build uses it: while the Application class it names is not yet among
    the staged parts, the app runs as a plain Application."""
    text = open(os.path.join(ROOT, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    app = re.search(r'<application[^>]*?android:name="([\w.]+)"', text, re.S)
    if app and not os.path.exists(os.path.join(build, 'stage', *app.group(1).split('.')[:-1], app.group(1).split('.')[-1] + '.kt')):
        text = text.replace(f'android:name="{app.group(1)}"', '', 1)
    path = os.path.join(build, 'AndroidManifest.xml')
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
    return path


def resources(build):
    gen = os.path.join(build, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    libs = os.path.join(build, 'aar-res')
    libs_r, dirs = [], []
    attrs = None
    for g, a, v in aars():
        with zipfile.ZipFile(artifact(g, a, v, 'aar')) as z:
            manifest = z.read('AndroidManifest.xml').decode()
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if not any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                continue
            libs_r.append((pkg, z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''))
            dst = os.path.join(libs, f'{a}-{v}')
            if not os.path.exists(dst):
                attrs = attrs or framework_attrs()
                raw = dst + '.raw'
                shutil.rmtree(raw, ignore_errors=True)
                z.extractall(raw, [n for n in z.namelist() if n.startswith('res/')])
                clean_res(os.path.join(raw, 'res'), dst, attrs)
                shutil.rmtree(raw)
            dirs.append(dst)
    manifest = app_manifest(build)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(build, 'resources.ap_'), '-S', os.path.join(ROOT, 'src/main/res')]
    for d in dirs:
        cmd += ['-S', d]
    if subprocess.run(cmd).returncode:
        sys.exit('prepare: aapt failed')
    write_r(gen, libs_r)
    test_res = os.path.join(build, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(test_res, exist_ok=True)
    with open(os.path.join(test_res, 'test_config.properties'), 'w') as f:
        f.write(f"android_resource_apk={os.path.join(build, 'resources.ap_')}\n"
                f"android_merged_manifest={manifest}\n"
                "android_custom_package=org.talnotix.bayern\n")


if __name__ == '__main__':
    build = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
    install_aars()
    stage(build)
    resources(build)
