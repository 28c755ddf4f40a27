// Runs in generate-sources (gmavenplus execute, dependencies already resolved):
// 1. every <type>aar</type> artifact -> unzip to target/aars/<g>_<a>, then point the artifact at its
//    classes.jar and mark it "added to classpath", so kotlinc, javac and surefire see it;
// 2. aapt (v1) links src/main/res + all AAR res dirs -> R.java for the app and every library package,
//    plus target/resources.ap_ (binary resources for Robolectric);
// 3. writes com/android/tools/test_config.properties for Robolectric onto the test class path;
// 4. compiles src/main/java less the files named in src/build/excluded.txt (copied to target/filtered-src), plus stubs/.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target   = new File(project.build.directory)
def mainDir  = new File(project.basedir, 'src/main')
def aarRoot  = new File(target, 'aars')
def genDir   = new File(target, 'generated-sources/aapt')
def apk      = new File(target, 'resources.ap_')
def prop = { String k -> session.userProperties[k] ?: project.properties[k] }  // -Dk=v on the command line wins
def framework = prop('aapt.framework')
def aapt      = prop('aapt.executable') ?: 'aapt'

def onClasspath = new DefaultArtifactHandler('aar')
onClasspath.extension = 'aar'
onClasspath.language = 'java'
onClasspath.addedToClasspath = true

def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      def out = new File(dest, e.name)
      if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
      if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); out.withOutputStream { os -> zf.getInputStream(e).withCloseable { os << it } } }
    }
  }
}

// AAR res/ is written for aapt2; rewrite the few aapt2-only constructs that aapt 1 rejects.
def downgradeRes = { File res ->
  if (!res.isDirectory()) return
  def files = []
  res.eachFileRecurse { if (it.name.endsWith('.xml')) files << it }
  def macros = [:]
  files.each { f ->
    def t = f.text, o = t
    if (t.contains('<macro')) {
      t = t.replaceAll(/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>\s*/) { all, n, v -> macros[n] = v.trim(); '' }
    }
    t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    if (!f.parentFile.name.startsWith('values')) t = t.replace('"@id/', '"@+id/')  // aapt 1: no forward @id refs
    t = t.replaceAll(/<dimen\s+name="([^"]+)">\s*([-0-9.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    t = t.replaceAll(/<attr\s[^>]*name="android:[^"]+"[^>]*>/) { tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
    if (t != o) f.text = t
  }
  if (macros) files.each { f ->
    def t = f.text, o = t
    for (int i = 0; i < 5 && t.contains('@macro/'); i++) t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] ?: all }
    if (t != o) f.text = t
  }
}

def resDirs = []
def libSymbols = [:].withDefault { [] as LinkedHashSet }   // library package -> its R.txt lines
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
  def stamp = new File(dir, '.source')
  def src = a.file.canonicalPath
  if (!stamp.isFile() || stamp.text != src) {
    dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); downgradeRes(new File(dir, 'res')); stamp.text = src
  }
  def jar = new File(dir, 'classes.jar')
  if (!jar.isFile()) throw new IllegalStateException("no classes.jar in ${a}")
  def extra = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
  if (extra) {  // e.g. emoji2's libs/repackaged.jar: merge into one jar
    def merged = new File(dir, 'classes-merged.jar')
    if (!merged.isFile()) {
      def seen = [] as Set
      new java.util.zip.ZipOutputStream(merged.newOutputStream()).withCloseable { zos ->
        ([jar] + extra).each { j -> new ZipFile(j).withCloseable { zf -> zf.entries().each { e ->
          if (!e.directory && seen.add(e.name)) { zos.putNextEntry(new java.util.zip.ZipEntry(e.name)); zos << zf.getInputStream(e); zos.closeEntry() }
        } } }
      }
    }
    jar = merged
  }
  a.file = jar
  a.artifactHandler = onClasspath
  if (a.scope == 'test') return   // e.g. androidx.test:monitor: classes only, no resources
  def res = new File(dir, 'res')
  if (res.isDirectory() && res.list().length > 0) resDirs << res
  def rtxt = new File(dir, 'R.txt')
  if (rtxt.isFile() && rtxt.length() > 0) {
    def m = new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/
    if (m.find()) libSymbols[m.group(1)].addAll(rtxt.readLines())
  }
}

def manifest = new File(mainDir, 'AndroidManifest.xml')
def appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
libSymbols.remove(appPackage)

genDir.deleteDir(); genDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '-J', genDir.path, '-M', manifest.path,
           '--output-text-symbols', target.path, '-I', framework, '-F', apk.path, '-S', new File(mainDir, 'res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(mainDir, 'assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
log.info("aapt: ${resDirs.size()} library res dirs, ${libSymbols.size()} library R packages, framework ${framework}")
def proc = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) {
  throw new IllegalStateException("aapt failed (${proc.exitValue()}):\n${err}\n${out}\ncommand: ${cmd.join(' ')}")
}
// Library R classes, as AGP makes them: the symbols each AAR's R.txt lists, with the app's final ids.
def appSymbols = [:]
new File(target, 'R.txt').eachLine { l -> def f = l.split(' ', 4); if (f.length == 4) appSymbols["${f[1]} ${f[2]}"] = f }
libSymbols.each { pkg, lines ->
  def byType = new TreeMap().withDefault { new TreeSet() }
  lines.each { l -> def f = l.split(' ', 4); if (f.length == 4) byType[f[1]] << f[2] }
  def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
  byType.each { type, names ->
    sb << "  public static final class ${type} {\n"
    names.each { n -> def s = appSymbols["${type} ${n}"]; if (s) sb << "    public static final ${s[0]} ${n} = ${s[3]};\n" }
    sb << "  }\n"
  }
  def rFile = new File(genDir, pkg.replace('.', '/') + '/R.java')
  rFile.parentFile.mkdirs(); rFile.text = sb.append("}\n").toString()
}
project.addCompileSourceRoot(genDir.path)

// The files of src/main/java that don't compile yet stay out through one list (README: "Left out of the build").
def javaSrc = new File(mainDir, 'java'), filtered = new File(target, 'filtered-src')
def excluded = new File(project.basedir, 'src/build/excluded.txt').readLines()*.trim()
    .findAll { it && !it.startsWith('#') }.collect { it.split(/\s+/)[0] } as Set
filtered.deleteDir()
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = javaSrc.toPath().relativize(f.toPath()).toString()
  if (!excluded.contains(rel)) { def o = new File(filtered, rel); o.parentFile.mkdirs(); o.bytes = f.bytes }
}
project.compileSourceRoots.remove(javaSrc.path)
project.addCompileSourceRoot(filtered.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.path
props['android_resource_apk'] = apk.path
props['android_merged_assets'] = assets.path
props['android_custom_package'] = appPackage
cfg.withWriter { props.store(it, 'written by src/build/aars.groovy') }
