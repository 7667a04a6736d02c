#!/usr/bin/env python3
"""Expand android-deps.txt into a flat, Gradle-like list of Maven <dependency> lines.

Why: Maven cannot walk the published graph of AndroidX/KMP libraries. AARs are
often referenced without <type>aar</type> (Maven then looks for a .jar that does
not exist), KMP "root" modules must be swapped for their -android/-jvm variant
(Gradle does that from .module metadata), and AndroidX pins siblings with hard
ranges such as [1.13.0] that make Maven's resolver fail.

What it does, like Gradle: highest requested version wins; root module X becomes
X-android (else X-jvm) when that exists; members of an androidx.* group (and the
kotlin-stdlib / kotlinx-coroutines families) are aligned to the group's highest
version when served; org.jetbrains.compose.* / org.jetbrains.androidx.* redirect
modules are skipped (they only point back at androidx); *-desktop is never taken;
the type comes from the chosen POM's <packaging>.

Input: group:artifact:version lines; those after a line [test] are test-only.
Output: one non-transitive <dependency> per artifact, written between the
GENERATED markers of pom.xml. Run it again whenever android-deps.txt changes:
  python3 tools/android-deps.py android-deps.txt [LOCAL_REPO]
Missing POMs are fetched with `mvn dependency:get` (a few seconds each, first run only).
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = sys.argv[2] if len(sys.argv) > 2 else os.path.expanduser('~/.m2/repository')
POM = os.path.join(os.path.dirname(os.path.abspath(sys.argv[1])), 'pom.xml')
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP_GROUPS = ('org.jetbrains.compose.runtime', 'org.jetbrains.compose.ui', 'org.jetbrains.compose.foundation',
               'org.jetbrains.compose.material', 'org.jetbrains.compose.animation', 'org.jetbrains.androidx.')
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains', 'annotations')}
ALIGN = lambda g, a: g.startswith('androidx.') or (g == 'org.jetbrains.kotlin' and a.startswith('kotlin-stdlib')) \
    or (g == 'org.jetbrains.kotlinx' and a.startswith('kotlinx-coroutines-'))
CACHE = os.path.join(REPO, '.android-deps-missing')  # POMs known not to be served
_missing = set(tuple(l.split()) for l in open(CACHE)) if os.path.exists(CACHE) else set()


def log(*a):
    print('#', *a, file=sys.stderr)


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')


def have_pom(g, a, v):
    p = pom_path(g, a, v)
    if os.path.exists(p):
        return p
    if (g, a, v) in _missing:
        return None
    subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={REPO}',
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
                    f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'], capture_output=True)
    if os.path.exists(p):
        return p
    _missing.add((g, a, v))
    with open(CACHE, 'a') as f:
        f.write(f'{g} {a} {v}\n')
    return None


def vkey(v):
    return [(1, int(x), '') if x.isdigit() else (0, 0, x) for x in re.split(r'[.-]', v)]


_pom = {}


def read_pom(g, a, v):
    if (g, a, v) in _pom:
        return _pom[(g, a, v)]
    p = have_pom(g, a, v)
    if not p:
        _pom[(g, a, v)] = None
        return None
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'pom.version': v, 'project.groupId': g}
    pr = root.find(NS + 'properties')
    for c in (pr if pr is not None else []):
        props[c.tag.replace(NS, '')] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '').strip()
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        if (d.findtext(NS + 'scope') or 'compile') not in ('compile', 'runtime') \
                or (d.findtext(NS + 'optional') or '').strip() == 'true':
            continue
        dg, da, dv = (sub(d.findtext(NS + t)) for t in ('groupId', 'artifactId', 'version'))
        if dv:
            deps.append((dg, da, dv.strip('[]()').split(',')[0].strip()))  # [1.13.0] -> 1.13.0
    _pom[(g, a, v)] = (sub(root.findtext(NS + 'packaging') or 'jar'), deps)
    return _pom[(g, a, v)]


_alias = {}
skipped = set()


def canon(g, a, v):
    """KMP root module -> the module Gradle would use on Android (X-android, else X-jvm)."""
    if a.endswith(('-android', '-jvm')):
        return g, a
    if (g, a) in _alias:
        return _alias[(g, a)]
    for suffix in ('-android', '-jvm'):
        if have_pom(g, a + suffix, v):
            _alias[(g, a)] = (g, a + suffix)  # once a root is known to be KMP, it stays aliased
            return _alias[(g, a)]
    return g, a


def resolve(roots):
    req = {(g, a): v for g, a, v in roots}
    while True:  # re-walk until no version moves
        changed, seen, stack, missing = False, {}, [(g, a) for g, a, _ in roots], []
        while stack:
            ga = stack.pop()
            if seen.get(ga) == req[ga]:
                continue
            seen[ga] = req[ga]
            info = read_pom(*ga, req[ga])
            if info is None:
                missing.append(f'{ga[0]}:{ga[1]}:{req[ga]}')
                continue
            for dg, da, dv in info[1]:
                if dg.startswith(SKIP_GROUPS) or (dg, da) in SKIP or da.endswith('-desktop'):
                    skipped.add(f'{dg}:{da}')
                    continue
                key = canon(dg, da, dv)
                cur = req.get(key)
                if cur is None or vkey(dv) > vkey(cur):
                    changed = changed or cur is not None
                    req[key] = dv
                stack.append(key)
        # a root seen before its -android/-jvm variant was known: fold it into the variant
        for key in [k for k in req if canon(*k, req[k]) != k]:
            alias, v = canon(*key, req[key]), req.pop(key)
            seen.pop(key, None)
            if alias not in req or vkey(v) > vkey(req[alias]):
                req[alias] = v
            changed = True
        # align a group's members to its highest version (Gradle does it via constraints)
        top = {}
        for (g, a), v in seen.items():
            if ALIGN(g, a) and (g not in top or vkey(v) > vkey(top[g])):
                top[g] = v
        for (g, a), v in seen.items():
            if ALIGN(g, a) and top[g] != v and vkey(top[g]) > vkey(v) and read_pom(g, a, top[g]):
                req[(g, a)] = top[g]
                changed = True
        if not changed:
            for m in missing:
                log('WARNING: no POM for', m)
            return seen


def main():
    sections = {'main': [], 'test': []}
    cur = 'main'
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if line in ('[main]', '[test]'):
            cur = line.strip('[]')
        elif line:
            g, a, v = line.split(':')
            sections[cur].append((*canon(g, a, v), v))
    main_set = resolve(sections['main'])
    seen = resolve(sections['main'] + sections['test']) if sections['test'] else main_set
    n, lines = {'aar': 0, 'jar': 0}, []
    for (g, a), v in sorted(seen.items()):
        info = read_pom(g, a, v)
        if info is None or info[0] == 'pom':
            continue
        t = 'aar' if info[0] == 'aar' else 'jar'
        n[t] += 1
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     + ('<type>aar</type>' if t == 'aar' else '') + ('' if (g, a) in main_set else '<scope>test</scope>')
                     + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    pom = open(POM).read()
    start = pom.index('\n', pom.index('-->', pom.index('<!-- GENERATED'))) + 1
    end = pom.rindex('\n', 0, pom.index('<!-- END GENERATED -->')) + 1
    open(POM, 'w').write(pom[:start] + '\n'.join(lines) + '\n' + pom[end:])
    log('skipped (redirect-only / desktop / obsolete):', ' '.join(sorted(skipped)))
    log(f'{n["aar"]} aar + {n["jar"]} jar written to {POM}')


main()
