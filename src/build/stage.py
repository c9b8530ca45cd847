#!/usr/bin/env python3
"""Staging: finds the source files that compile now and writes every other one into pom.xml's exclude list.

Run from the project root after `mvn -B generate-sources` (which unpacks the AARs and runs aapt):
    python3 src/build/stage.py            # rewrite the list between the STAGING-EXCLUDES markers
    python3 src/build/stage.py --check    # only print what would be excluded
It compiles src/main/java, stubs/java and the generated R with javac against the libraries alone, drops each
file that has an error, and repeats until the rest compiles. The list only shrinks over time: a file that
leaves it must compile, and a file that is in it is one that doesn't yet.
"""
import glob, os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
os.chdir(ROOT)
ROOTS = ['src/main/java', 'stubs/java']
m2 = os.path.expanduser('~/.m2/repository')
cp_file = 'target/stage-classpath.txt'
subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file], check=True)
jars = [p for p in open(cp_file).read().strip().split(os.pathsep) if p.endswith('.jar')]
jars += glob.glob('target/aars/*/classes.jar') + glob.glob('target/aars/*/libs/*.jar')
proc = glob.glob(m2 + '/com/github/bumptech/glide/compiler/4.16.0/*.jar')

sources = {}
for r in ROOTS:
    for dp, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.java'):
                sources[os.path.join(dp, f)] = os.path.relpath(os.path.join(dp, f), r)
generated = [os.path.join(dp, f) for dp, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]

def compile_errors(files):
    with tempfile.TemporaryDirectory() as out:
        args = os.path.join(out, 'args')
        with open(args, 'w') as a:
            a.write('\n'.join('"%s"' % f for f in files + generated))
        empty = os.path.join(out, 'empty'); os.mkdir(empty)
        r = subprocess.run(['javac', '-J-Xmx6g', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                            '-d', os.path.join(out, 'classes'), '-s', os.path.join(out, 'gen'),
                            '-sourcepath', empty, '-processorpath', os.pathsep.join(proc),
                            '-cp', os.pathsep.join(jars), '@' + args], capture_output=True, text=True)
        with open('target/stage-javac.log', 'a') as log:
            log.write(r.stdout + r.stderr)
        bad = set()
        for line in r.stdout.splitlines() + r.stderr.splitlines():
            m = re.match(r'^(.+\.java):\d+: error:', line)
            if m:
                bad.add(os.path.relpath(os.path.abspath(m.group(1)), ROOT))
        if r.returncode != 0 and not bad:
            sys.exit('javac failed without a file to blame:\n' + r.stdout[-3000:] + r.stderr[-3000:])
        return bad

files = sorted(sources)
open('target/stage-javac.log', 'w').close()
excluded = set()
while True:
    bad = compile_errors(files) & set(files)
    print('compiling %d files: %d with errors' % (len(files), len(bad)), flush=True)
    if not bad:
        break
    excluded |= bad
    files = [f for f in files if f not in bad]

entries = sorted(sources[f] for f in excluded)
print('%d of %d files excluded' % (len(entries), len(sources)))
if '--check' in sys.argv:
    print('\n'.join(entries))
    sys.exit(0)
pom = open('pom.xml', encoding='utf-8').read()
block = '<excludes>\n' + ''.join('                <exclude>%s</exclude>\n' % e for e in entries) + '              </excludes>'
pom = re.sub(r'<excludes>.*?</excludes>(\s*<!-- STAGING-EXCLUDES-END)', lambda m: block + m.group(1), pom, flags=re.S)
open('pom.xml', 'w', encoding='utf-8').write(pom)
