#!/usr/bin/env python3
"""Finds which source files still do not compile and writes them into pom.xml's list of files out of the build.

Usage: tools/out-of-build.py [checkout]   (run `mvn process-sources` in that checkout first)
It compiles src/main/java, stubs/libs/java and the generated R with javac, moves every file that has an error out,
and repeats until the rest compiles; then the same for src/test/java and stubs/backend/java against the result.
The lists go between the OUT OF THE BUILD markers of the compiler plugin's excludes and testExcludes.
"""
import os, re, subprocess, sys, tempfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
os.chdir(root)
cp_file = "target/compile-classpath.txt"
subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp_file,
                "-Dmdep.includeScope=test"], check=True)
jars = [p for p in open(cp_file).read().strip().split(":") if p.endswith(".jar")]
classpath = ":".join(jars + [root + "/target/aar-classes", root + "/target/kotlin-classes"])


def sources(*dirs):
    found = []
    for d in dirs:
        for base, _, names in os.walk(d):
            found += [os.path.join(base, n) for n in names if n.endswith(".java")]
    return sorted(found)


def fixpoint(files, extra_cp, out):
    out_of_build = set()
    while True:
        todo = [f for f in files if f not in out_of_build]
        with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as args:
            args.write("\n".join(todo))
        os.makedirs(out, exist_ok=True)
        run = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-proc:none", "-Xmaxerrs", "1000000",
                              "-d", out, "-sourcepath", "/nonexistent", "-cp", classpath + extra_cp,
                              "@" + args.name], capture_output=True, text=True)
        bad = {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", run.stderr, re.M)}
        bad = {os.path.relpath(b) for b in bad}
        if run.returncode == 0:
            return out_of_build
        if not bad:
            sys.exit(run.stderr)
        generated = [b for b in bad if b.startswith("target/")]
        if generated:
            sys.exit("generated sources fail:\n" + "\n".join(generated) + "\n" + run.stderr[-3000:])
        out_of_build |= bad
        print(f"{len(out_of_build)} files out", file=sys.stderr)


main_files = sources("src/main/java", "stubs/libs/java", "target/generated-sources/r")
main_out = fixpoint(main_files, "", "target/fixpoint-classes")
test_files = sources("src/test/java", "stubs/backend/java")
test_out = fixpoint(test_files, ":" + root + "/target/fixpoint-classes", "target/fixpoint-test-classes") \
    if test_files else set()


def pattern(path):
    for prefix in ("src/main/java/", "src/test/java/", "stubs/libs/java/", "stubs/backend/java/"):
        if path.startswith(prefix):
            return path[len(prefix):]
    return path


pom = open("pom.xml").read()
for tag, paths in (("excludes", main_out), ("testExcludes", test_out)):
    start = pom.index("<%s>" % tag)
    a = pom.index("\n", pom.index("<!-- OUT OF THE BUILD", start)) + 1
    b = pom.rindex("\n", 0, pom.index("<!-- END OUT OF THE BUILD -->", a)) + 1
    pom = pom[:a] + "".join(f"            <exclude>{pattern(p)}</exclude>\n" for p in sorted(paths)) + pom[b:]
open("pom.xml", "w").write(pom)
print(f"out of the build: {len(main_out)} of {len(main_files)} main files, {len(test_out)} of {len(test_files)} test files")
