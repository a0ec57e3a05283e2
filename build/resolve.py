#!/usr/bin/env python3
"""Resolves build/deps.txt (g:a:v roots) the way Gradle does (highest version wins, groups aligned)
into the flat <dependencies> list between the markers in pom.xml: each artifact with its real type
(aar or jar) and all of its own dependencies excluded. Run it after editing deps.txt."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
ALIGN = ('androidx.lifecycle', 'androidx.compose.ui', 'androidx.compose.foundation', 'androidx.compose.runtime',
         'androidx.compose.animation', 'androidx.activity', 'androidx.fragment', 'androidx.navigation',
         'org.jetbrains.kotlin', 'org.jetbrains.kotlinx', 'androidx.room', 'androidx.camera')
def align_key(g, a):
    if g == 'org.jetbrains.kotlinx':
        return 'coroutines' if a.startswith('kotlinx-coroutines') else None
    return g if g in ALIGN else None

KMP = {('org.jetbrains.kotlinx', 'kotlinx-coroutines-core'): 'kotlinx-coroutines-core-jvm'}
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('com.google.guava', 'listenablefuture')}

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]

def pom_path(g, a, v):
    return f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'

def fetch(coords):
    need = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not need:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in need)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId>'
                                    f'<version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve', '-Dsilent=true'], capture_output=True, text=True)

def versions(g, a):
    meta = f'{M2}/{g.replace(".", "/")}/{a}/maven-metadata-central.xml'
    if not os.path.exists(meta):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:LATEST:pom', '-Dtransitive=false'], capture_output=True)
    return re.findall(r'<version>([^<]+)</version>', open(meta).read()) if os.path.exists(meta) else []

def served(g, a, v):
    """The version Gradle would end on: v itself, else the lowest served one above it (the registry holds only some)."""
    if os.path.exists(pom_path(g, a, v)):
        return v
    fetch([(g, a, v)])
    if os.path.exists(pom_path(g, a, v)):
        return v
    vs = sorted((x for x in versions(g, a) if '-' not in x or '-' in v), key=vkey)
    up = [x for x in vs if vkey(x) > vkey(v)]
    if not up:
        sys.exit(f'not served: {g}:{a}:{v} (served: {vs})')
    fetch([(g, a, up[0])])
    return up[0]

NS = re.compile(r'\{.*?\}')
def strip(e):
    for x in e.iter():
        x.tag = NS.sub('', x.tag)
    return e

cache = {}
def model(g, a, v):
    if (g, a, v) in cache:
        return cache[(g, a, v)]
    fetch([(g, a, v)])
    p = strip(ET.parse(pom_path(g, a, v)).getroot())
    props, managed = {}, {}
    par = p.find('parent')
    if par is not None:
        pg, pa, pv = (par.findtext(t) for t in ('groupId', 'artifactId', 'version'))
        pm = model(pg, pa, pv)
        props.update(pm['props']); managed.update(pm['managed'])
    props['project.version'] = props['version'] = p.findtext('version') or (par.findtext('version') if par is not None else v)
    props['project.groupId'] = p.findtext('groupId') or g
    for e in p.find('properties') or []:
        props[e.tag] = (e.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    for d in p.findall('dependencyManagement/dependencies/dependency'):
        dg, da, dv = sub(d.findtext('groupId')), sub(d.findtext('artifactId')), sub(d.findtext('version'))
        if d.findtext('scope') == 'import':
            managed.update(model(dg, da, dv)['managed'])
        else:
            managed[(dg, da)] = dv
    deps = []
    for d in p.findall('dependencies/dependency'):
        if d.findtext('scope') in ('test', 'provided', 'system') or d.findtext('optional') == 'true':
            continue
        dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
        dv = sub(d.findtext('version')) or managed.get((dg, da), '')
        dv = re.sub(r'^[\[(]([^,\])]*).*$', r'\1', dv)
        if dv and (dg, da) not in SKIP:
            deps.append((dg, KMP.get((dg, da), da), dv))
    deps = [(dg, da, served(dg, da, dv)) for dg, da, dv in deps]
    m = {'props': props, 'managed': managed, 'deps': deps, 'packaging': p.findtext('packaging') or 'jar'}
    cache[(g, a, v)] = m
    return m

def main():
    roots = [tuple(l.split('#')[0].strip().split(':')) for l in open(f'{ROOT}/build/deps.txt') if l.split('#')[0].strip()]
    roots = [(g, a, served(g, a, v)) for g, a, v in roots]
    sel = {(g, a): v for g, a, v in roots}
    while True:
        seen, todo, want = set(), [(g, a) for g, a, _ in roots], dict(sel)
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            m = model(*ga, sel[ga])
            for g, a, v in m['deps']:
                if (g, a) not in want or vkey(v) > vkey(want[(g, a)]):
                    want[(g, a)] = v
                if (g, a) not in sel:
                    sel[(g, a)] = want[(g, a)]
                todo.append((g, a))
        groups = {}
        for (g, a) in seen:
            k = align_key(g, a)
            if k:
                groups.setdefault(k, []).append((g, a))
        for members in groups.values():
            top = max((want[ga] for ga in members), key=vkey)
            for ga in members:
                want[ga] = top
        changed = False
        for ga in seen:
            if vkey(want[ga]) > vkey(sel[ga]):
                sel[ga], changed = want[ga], True
        if not changed:
            break
    out = []
    for g, a in sorted(seen):
        m = model(g, a, sel[(g, a)])
        t = 'aar' if m['packaging'] == 'aar' else 'jar'
        if m['packaging'] == 'pom':
            continue
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{sel[(g, a)]}</version>'
                   f'<type>{t}</type>{"<scope>provided</scope>" if a == "android-all" else ""}{EXCL}</dependency>')
    pom = open(f'{ROOT}/pom.xml').read()
    pom = re.sub(r'(<!-- resolved:begin -->\n).*?(\s*<!-- resolved:end -->)', lambda m: m.group(1) + '\n'.join(out) + m.group(2), pom, flags=re.S)
    open(f'{ROOT}/pom.xml', 'w').write(pom)
    print(f'{len(out)} artifacts, {sum("<type>aar" in o for o in out)} AARs')

EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
main()
