// Android resource + AAR step for a Maven-only build (no Gradle, no Android SDK).
// Run by gmavenplus-plugin:execute in the `initialize` phase, after Maven has resolved the
// test class path. Bound variables: project, session, log.
//
// 1. every resolved dependency of type aar is unpacked under target/android/aar/; the Maven
//    artifact is then pointed at its classes.jar (and its libs/*.jar are added), so javac,
//    kotlinc and surefire see the classes in this same Maven invocation;
// 2. the res/ of every compile/runtime AAR is copied under target/android/lib-res/ with the few
//    rewrites aapt v1 (Debian's aapt, API 29) needs; src/main/res is copied likewise, its
//    res/navigation graphs turned into res/xml files plus <item type="navigation"> aliases;
// 3. aapt v1 links it all against framework-res.apk (API 29) plus a small generated include
//    holding the ids of framework attributes added after API 29 (android:lStar ...);
// 4. aapt v1 insists that attr is type 0x01; when res/values/public.xml pins attr elsewhere
//    (0x7f03....), aapt is given public ids with the two types swapped and the resource table,
//    the compiled XML files and R are swapped back afterwards;
// 5. every hand-written R constant in the sources (R.java with nested classes, or decompiled
//    top-level R$<type>.java) is checked against the linked table;
// 6. R classes are written (from R.txt) for every library package that library byte code
//    reads (androidx/appcompat/R$attr ...), never for the app's own packages, whose R classes
//    are hand-written; a nested class that the sources already define as a top-level
//    <pkg>/R$<type>.java is left out. They are compiled here into target/android/r-classes,
//    which joins the class path like the AARs;
// 7. target/test-classes/com/android/tools/test_config.properties tells Robolectric where the
//    manifest and the resource apk are.

import groovy.transform.CompileStatic
import org.apache.maven.artifact.Artifact
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

// ---------------------------------------------------------------- settings
def props = project.properties
File basedir = project.basedir
File target = new File(project.build.directory)
File work = new File(target, 'android')
String aapt = props.getProperty('android.aapt', 'aapt')
File frameworkRes = new File(props.getProperty('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
String maxResVersion = props.getProperty('android.maxResVersion', '29')
File manifest = new File(basedir, props.getProperty('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, props.getProperty('android.res', 'src/main/res'))
File rSourceDir = new File(work, 'r-sources')
File testClasses = new File(project.build.testOutputDirectory)
long started = System.currentTimeMillis()

if (!frameworkRes.isFile()) {
    throw new IllegalStateException("${frameworkRes} is missing: run build-support/setup.sh (apt-get install aapt android-framework-res)")
}
work.mkdirs()

// ---------------------------------------------------------------- helpers
def run = { List<String> cmd ->
    def pb = new ProcessBuilder(cmd).redirectErrorStream(true)
    Process p
    try { p = pb.start() } catch (IOException e) {
        throw new IllegalStateException("cannot run ${cmd[0]}: run build-support/setup.sh (apt-get install aapt android-framework-res)", e)
    }
    String out = p.inputStream.getText('UTF-8')
    int rc = p.waitFor()
    if (rc != 0) throw new IllegalStateException("${cmd.take(3).join(' ')} ... failed (exit ${rc}):\n${out}")
    return out
}

def unzip = { File zip, File dir ->
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(zip).withCloseable { ZipFile z ->
        z.entries().each { ZipEntry e ->
            File f = new File(dir, e.name)
            if (!f.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name} in ${zip}")
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { s -> f.withOutputStream { o -> o << s } }
        }
    }
}

// A stamp per output directory: skip work whose inputs did not change.
// (kept beside the directory: aapt would complain about a stray file inside a res dir)
def stampFile = { File dir -> new File(dir.parentFile, dir.name + '.stamp') }
def upToDate = { File dir, String key -> dir.isDirectory() && stampFile(dir).with { it.isFile() && it.text == key } }
def stamp = { File dir, String key -> stampFile(dir).text = key }

def manifestPackage = { File m -> (m.getText('UTF-8') =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } }

// ---------------------------------------------------------------- 1. AARs onto the class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'

List<Map> aars = []          // [artifact, dir, pkg, scope]
List<Artifact> extraJars = []
project.artifacts.findAll { Artifact a -> a.type == 'aar' }.each { Artifact a ->
    File aarFile = a.file
    File dir = new File(work, "aar/${a.groupId}/${a.artifactId}")
    String key = "${aarFile.absolutePath}|${aarFile.length()}|${aarFile.lastModified()}"
    if (!upToDate(dir, key)) { unzip(aarFile, dir); stamp(dir, key) }
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) {   // a resources-only AAR: give Maven an empty jar
        new ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    File libs = new File(dir, 'libs')
    (libs.listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }.each { File j ->
        def extra = new DefaultArtifact(a.groupId, "${a.artifactId}__libs__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        extra.file = j
        extraJars << extra
    }
    aars << [artifact: a, dir: dir, pkg: manifestPackage(new File(dir, 'AndroidManifest.xml')), scope: a.scope]
}
// Each later mojo rebuilds project.artifacts from the resolved set (filtered by its scope), so
// extra entries go into that resolved set; the AAR artifacts above were changed in place.
def addArtifacts = { List<Artifact> more -> project.setResolvedArtifacts(new LinkedHashSet<Artifact>(project.artifacts + more)) }
addArtifacts(extraJars)
log.info("android: ${aars.size()} AARs on the class path (+${extraJars.size()} libs/ jars) [${System.currentTimeMillis() - started} ms]")

// Libraries whose resources go into the app: what the app ships (compile and runtime scope).
List<Map> resLibs = aars.findAll { it.scope in ['compile', 'runtime'] && new File(it.dir, 'res').isDirectory() }

// ---------------------------------------------------------------- 2a. library res, rewritten for aapt v1
// aapt2-only syntax met in AndroidX/Material AARs, each rewritten to what aapt v1 reads:
//   <id name="x"/>                         -> <item type="id" name="x"/>
//   <macro name="m">?attr/x</macro>        -> dropped; every @macro/m replaced by its body
//   <attr name="android:x" format="..."/>  -> <attr name="android:x"/> (a format on a framework attr)
//   <dimen name="d">30%</dimen>            -> <item type="dimen" name="d">30%</item>
//   ="@id/x" in layouts (forward refs)     -> ="@+id/x"
// Directories qualified -v30 and above are left to aapt's --max-res-version.
Map<String, String> macros = [:]
resLibs.each { lib ->
    new File(lib.dir, 'res').eachDirMatch(~/values.*/) { File d ->
        d.eachFileMatch(~/.*\.xml/) { File f ->
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
}
def expandMacros = { String s ->
    for (int i = 0; i < 8 && s.contains('@macro/'); i++) {
        s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name ->
            if (!macros.containsKey(name)) throw new IllegalStateException("unknown macro ${name}")
            macros[name]
        }
    }
    s
}
Pattern ATTR_TAG = ~/<attr\b[^>]*>/
def rewriteValues = { String s ->
    s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
    s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    s = s.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
    s = s.replaceAll(ATTR_TAG) { String tag ->
        tag.contains('name="android:') ? tag.replaceAll(/\s+format="[^"]*"/, '') : tag
    }
    expandMacros(s)
}
def rewriteXml = { String s -> expandMacros(s.replace('="@id/', '="@+id/')) }
def copyRes = { File from, File to, Closure<String> values, Closure<String> xml ->
    from.eachDir { File d ->
        File outDir = new File(to, d.name)
        outDir.mkdirs()
        d.eachFile { File f ->
            if (f.isDirectory()) return
            File o = new File(outDir, f.name)
            if (f.name.endsWith('.xml')) {
                String s = f.getText('UTF-8')
                o.setText(d.name.startsWith('values') ? values(s) : (d.name.startsWith('raw') ? s : xml(s)), 'UTF-8')
            } else {
                o.bytes = f.bytes
            }
        }
    }
}
List<File> libResDirs = []
resLibs.each { lib ->
    File out = new File(work, "lib-res/${lib.artifact.groupId}/${lib.artifact.artifactId}")
    String key = "${stampFile(lib.dir).text}|rules-v1"
    if (!upToDate(out, key)) {
        out.deleteDir(); out.mkdirs()
        copyRes(new File(lib.dir, 'res'), out, rewriteValues, rewriteXml)
        stamp(out, key)
    }
    if (out.listFiles().any { it.list().length > 0 }) libResDirs << out
}

// ---------------------------------------------------------------- 2b. app res (navigation, public ids)
File appOut = new File(work, 'app-res')
appOut.deleteDir(); appOut.mkdirs()
List<String> navAliases = []
appRes.eachDir { File d ->
    if (d.name == 'navigation' || d.name.startsWith('navigation-')) {
        // aapt v1 knows no res/navigation: the graph becomes res/xml/<name>.xml and
        // navigation/<name> an alias of it, so @navigation/<name> keeps its own (pinnable) id.
        File xmlDir = new File(appOut, 'xml' + (d.name - 'navigation'))
        xmlDir.mkdirs()
        d.eachFileMatch(~/.*\.xml/) { File f ->
            String n = f.name - '.xml'
            if (new File(appRes, "${xmlDir.name}/${f.name}").exists()) throw new IllegalStateException("res/${xmlDir.name}/${f.name} clashes with the navigation graph ${f}")
            new File(xmlDir, f.name).setText(rewriteXml(f.getText('UTF-8')), 'UTF-8')
            if (!navAliases.contains(n)) navAliases << n
        }
    }
}
copyRes(appRes, appOut, { String s -> s }, rewriteXml)
appOut.eachDirMatch(~/navigation.*/) { it.deleteDir() }
new File(appOut, 'values').mkdirs()
if (navAliases) {
    new File(appOut, 'values/zz_navigation_aliases.xml').setText(
        "<resources>\n" + navAliases.collect { "    <item type=\"navigation\" name=\"${it}\">@xml/${it}</item>" }.join('\n') + "\n</resources>\n", 'UTF-8')
}

// public.xml: the ids the app pins. aapt v1 aborts ("First type is not attr!") unless attr is
// type 0x01, so if attr is pinned to another type T the types 0x01 and T swap places for aapt
// and are swapped back in the linked output.
Pattern PUBLIC = ~/<public\s+([^>]*?)\/?>/
int[] typeMap = (0..255) as int[]
Map<String, Long> pinned = [:]
List<File> publicFiles = []
appOut.eachDirMatch(~/values.*/) { File d -> d.eachFileMatch(~/.*\.xml/) { File f -> if (f.text.contains('<public ')) publicFiles << f } }
def attrOf = { String attrs, String n -> (attrs =~ /\b${n}\s*=\s*"([^"]*)"/).with { it.find() ? it.group(1) : null } }
publicFiles.each { File f ->
    (f.getText('UTF-8') =~ PUBLIC).each { m ->
        String type = attrOf(m[1], 'type'), name = attrOf(m[1], 'name'), id = attrOf(m[1], 'id')
        if (type && name && id) pinned[type + '/' + name] = Long.decode(id)
    }
}
Set<Integer> attrTypes = pinned.findAll { it.key.startsWith('attr/') }.collect { (int) ((it.value >> 16) & 0xff) } as Set
if (attrTypes.size() > 1) throw new IllegalStateException("public.xml pins attr under several type ids: ${attrTypes}")
if (attrTypes && attrTypes.first() != 1) {
    int t = attrTypes.first()
    typeMap[1] = t; typeMap[t] = 1
    log.info("android: attr is pinned to type 0x${Integer.toHexString(t)}; aapt gets types 0x01 and 0x${Integer.toHexString(t)} swapped")
}
def mapId = { long id -> ((id >> 24) == 0x7f) ? ((id & 0xff00ffffL) | ((long) typeMap[(int) ((id >> 16) & 0xff)] << 16)) : id }
publicFiles.each { File f ->
    f.setText(f.getText('UTF-8').replaceAll(PUBLIC) { all, String attrs ->
        String id = attrOf(attrs, 'id')
        id ? all.replace(id, String.format('0x%08x', mapId(Long.decode(id)))) : all
    }, 'UTF-8')
}
// ids made by @+id/ in layouts are created after public ids are applied: declare pinned ones in values
List<String> pinnedIds = pinned.keySet().findAll { it.startsWith('id/') }.collect { it - 'id/' }
if (pinnedIds) {
    new File(appOut, 'values/zz_public_ids.xml').setText(
        "<resources>\n" + pinnedIds.collect { "    <item type=\"id\" name=\"${it}\"/>" }.join('\n') + "\n</resources>\n", 'UTF-8')
}

// ---------------------------------------------------------------- 3a. framework ids after API 29
// aapt v1 links against framework-res.apk of API 29. Attributes added later (android:lStar in
// androidx.core's ColorStateListItem, ...) get their real ids from android-all's android.R.attr,
// compiled into a tiny extra "android" package passed as a second -I.
Artifact androidAll = project.artifacts.find { Artifact a -> a.groupId == 'org.robolectric' && a.artifactId == 'android-all' }
if (androidAll == null) throw new IllegalStateException('org.robolectric:android-all (scope provided) is needed to compile against')
File extrasDir = new File(work, 'framework-extras')
File extrasApk = new File(extrasDir, 'framework-extras.apk')
String extrasKey = "${androidAll.file.absolutePath}|${frameworkRes.length()}|${frameworkRes.lastModified()}"
if (!upToDate(extrasDir, extrasKey)) {
    extrasDir.deleteDir(); new File(extrasDir, 'res/values').mkdirs()
    Set<String> known = [] as Set
    (run([aapt, 'dump', 'resources', frameworkRes.absolutePath]) =~ /android:attr\/([A-Za-z0-9_]+)/).each { known << it[1] }
    Map<String, Integer> newer = new TreeMap()
    new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null).withCloseable { cl ->
        cl.loadClass('android.R$attr').declaredFields.each { fld ->
            if (!java.lang.reflect.Modifier.isStatic(fld.modifiers) || fld.type != Integer.TYPE || known.contains(fld.name)) return
            int id = fld.getInt(null)
            // only type 0x01; ids in staging types (0x01b7....) cannot share this package's attr type
            if ((id >>> 16) == 0x0101) newer[fld.name] = id
        }
    }
    new File(extrasDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(extrasDir, 'res/values/attrs.xml').setText("<resources>\n" + newer.collect { n, id ->
        "  <attr name=\"${n}\"/>\n  <public type=\"attr\" name=\"${n}\" id=\"${String.format('0x%08x', id)}\"/>"
    }.join('\n') + "\n</resources>\n", 'UTF-8')
    run([aapt, 'package', '-f', '-x', '-M', new File(extrasDir, 'AndroidManifest.xml').path, '-S', new File(extrasDir, 'res').path,
         '-F', extrasApk.path])
    stamp(extrasDir, extrasKey)
    log.info("android: framework-extras.apk holds ${newer.size()} attrs added after API 29")
}

// ---------------------------------------------------------------- 3b. aapt v1
File linkedRaw = new File(work, 'resources-aapt.ap_')
File resourceApk = new File(work, 'resources.apk')
File symbolsDir = new File(work, 'symbols'); symbolsDir.deleteDir(); symbolsDir.mkdirs()
List<String> cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--max-res-version', maxResVersion,
                    '-M', manifest.path, '-I', frameworkRes.path, '-I', extrasApk.path,
                    '-F', linkedRaw.path, '-J', symbolsDir.path, '--output-text-symbols', symbolsDir.path, '-S', appOut.path]
libResDirs.each { cmd << '-S' << it.path }
// assets go into the resource apk, where Robolectric's binary mode reads them
([new File(basedir, props.getProperty('android.assets', 'src/main/assets'))] +
        resLibs.collect { new File(it.dir, 'assets') }).findAll { it.isDirectory() }.each { cmd << '-A' << it.path }
long aaptStart = System.currentTimeMillis()
String aaptOut = run(cmd)
log.info("android: aapt package took ${System.currentTimeMillis() - aaptStart} ms")
aaptOut.readLines().findAll { it.trim() && !it.contains('ResourceType') }.each {
    if (it.startsWith('max res ')) log.info("aapt: ${it}") else log.warn("aapt: ${it}")
}

// ---------------------------------------------------------------- 4. swap the types back
@CompileStatic
class ResIds {
    final int[] typeMap
    ResIds(int[] typeMap) { this.typeMap = typeMap }

    int map(int id) {
        if ((id >>> 24) != 0x7f) return id
        int t = (id >>> 16) & 0xff
        return (id & 0xff00ffff) | (typeMap[t] << 16)
    }

    // Res_value: size u16, res0 u8, dataType u8, data u32
    void value(ByteBuffer b, int off) {
        int dt = b.get(off + 3) & 0xff
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (dt == 0x01 || dt == 0x02 || dt == 0x07 || dt == 0x08) b.putInt(off + 4, map(b.getInt(off + 4)))
    }

    byte[] arsc(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        if (b.getShort(0) != (short) 0x0002) throw new IllegalStateException('not a resource table')
        int pos = b.getShort(2) & 0xffff
        int end = b.getInt(4)
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff
            int size = b.getInt(pos + 4)
            if (type == 0x0200) pkg(b, pos)
            pos += size
        }
        return data
    }

    private void pkg(ByteBuffer b, int start) {
        int headerSize = b.getShort(start + 2) & 0xffff
        int size = b.getInt(start + 4)
        if (b.getInt(start + 8) != 0x7f) return
        // ResTable_package: header(8) id(4) name(256) typeStrings(4) lastPublicType(4) keyStrings(4) ...
        int typeStrings = start + b.getInt(start + 268)
        int count = b.getInt(typeStrings + 8)
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff)
        int[] old = new int[count]
        for (int i = 0; i < count; i++) old[i] = b.getInt(offsets + 4 * i)
        for (int i = 0; i < count; i++) {        // type id i+1 is named by string i
            int to = typeMap[i + 1] - 1
            if (to >= count) throw new IllegalStateException("type 0x${Integer.toHexString(i + 1)} would move past the ${count} types")
            b.putInt(offsets + 4 * to, old[i])
        }
        int pos = start + headerSize
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff
            int hs = b.getShort(pos + 2) & 0xffff
            int csize = b.getInt(pos + 4)
            if (type == 0x0202) {                  // ResTable_typeSpec
                b.put(pos + 8, (byte) typeMap[b.get(pos + 8) & 0xff])
            } else if (type == 0x0201) {           // ResTable_type
                b.put(pos + 8, (byte) typeMap[b.get(pos + 8) & 0xff])
                if ((b.get(pos + 9) & 0x03) != 0) throw new IllegalStateException('sparse/offset16 type chunks are not handled')
                int entryCount = b.getInt(pos + 12)
                int entriesStart = pos + b.getInt(pos + 16)
                for (int i = 0; i < entryCount; i++) {
                    int off = b.getInt(pos + hs + 4 * i)
                    if (off == -1) continue
                    int e = entriesStart + off
                    int esize = b.getShort(e) & 0xffff
                    int flags = b.getShort(e + 2) & 0xffff
                    if ((flags & 0x0001) != 0) {   // ResTable_map_entry: parent, count, then maps
                        b.putInt(e + 8, map(b.getInt(e + 8)))
                        int n = b.getInt(e + 12)
                        int m = e + esize
                        for (int j = 0; j < n; j++, m += 12) {
                            b.putInt(m, map(b.getInt(m)))   // ResTable_map.name (an attr id)
                            value(b, m + 4)
                        }
                    } else {
                        value(b, e + esize)
                    }
                }
            }
            pos += csize
        }
    }

    byte[] xml(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        int pos = b.getShort(2) & 0xffff
        int end = b.getInt(4)
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff
            int hs = b.getShort(pos + 2) & 0xffff
            int size = b.getInt(pos + 4)
            if (type == 0x0180) {                  // resource map: the attribute names' ids
                for (int p = pos + hs; p < pos + size; p += 4) b.putInt(p, map(b.getInt(p)))
            } else if (type == 0x0102) {           // start element: typed attribute values
                int ext = pos + hs
                int attrStart = b.getShort(ext + 8) & 0xffff
                int attrSize = b.getShort(ext + 10) & 0xffff
                int attrCount = b.getShort(ext + 12) & 0xffff
                for (int i = 0; i < attrCount; i++) value(b, ext + attrStart + i * attrSize + 12)
            } else if (type == 0x0104) {           // CDATA
                value(b, pos + hs + 4)
            }
            pos += size
        }
        return data
    }

    static boolean isBinaryXml(byte[] d) { d.length > 8 && d[0] == (byte) 3 && d[1] == (byte) 0 && d[2] == (byte) 8 && d[3] == (byte) 0 }
}

def ids = new ResIds(typeMap)
boolean swapped = (1..255).any { typeMap[it] != it }
resourceApk.delete()
new ZipFile(linkedRaw).withCloseable { ZipFile zin ->
    new ZipOutputStream(new FileOutputStream(resourceApk)).withCloseable { ZipOutputStream zout ->
        zin.entries().each { ZipEntry e ->
            byte[] d = zin.getInputStream(e).bytes
            if (swapped) {
                if (e.name == 'resources.arsc') d = ids.arsc(d)
                else if (e.name.endsWith('.xml') && ResIds.isBinaryXml(d)) d = ids.xml(d)
            }
            ZipEntry o = new ZipEntry(e.name)
            if (e.method == ZipEntry.STORED) {
                def crc = new CRC32(); crc.update(d)
                o.method = ZipEntry.STORED; o.size = d.length; o.compressedSize = d.length; o.crc = crc.value
            }
            zout.putNextEntry(o); zout.write(d); zout.closeEntry()
        }
    }
}

// ---------------------------------------------------------------- 5. the final table; hand-written R checked
log.info("android: resource apk written [${System.currentTimeMillis() - started} ms]")
// R.txt lines: "int anim abc_fade_in 0x7f010000", "int[] styleable X { 0x7f03..., ... }", "int styleable X_y 3"
// rTypes: type -> Java field declarations; table: "type/name" -> id or index, or [ids] for arrays
Map<String, List<String>> rTypes = new LinkedHashMap()
Map<String, Object> table = [:]
def parseInt = { String v -> Long.decode(v.trim()) & 0xffffffffL }
new File(symbolsDir, 'R.txt').eachLine('UTF-8') { String line ->
    def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (!m.matches()) return
    String kind = m.group(1), type = m.group(2), name = m.group(3), value = m.group(4)
    if (kind == 'int') {
        long v = mapId(parseInt(value))
        table[type + '/' + name] = v
        rTypes.computeIfAbsent(type) { [] } << "public static final int ${name} = ${type == 'styleable' ? v : String.format('0x%08x', v)};"
    } else {
        List<Long> v = value.replaceAll(/[{}]/, '').split(',').findAll { it.trim() }.collect { mapId(parseInt(it)) }
        table[type + '/' + name] = v
        rTypes.computeIfAbsent(type) { [] } << "public static final int[] ${name} = { ${v.collect { String.format('0x%08x', it) }.join(', ')} };"
    }
}
// every pinned id must have come out as pinned
pinned.each { k, v ->
    String key = k.replaceAll(/[.:-]/, '_')
    if (table[key] != v) throw new IllegalStateException("public.xml pins ${k} to 0x${Long.toHexString(v)}, the table has ${table[key] == null ? 'none' : '0x' + Long.toHexString((long) table[key])}")
}

// Hand-written R classes in the sources (R.java with nested classes, or decompiled top-level
// R$<type>.java) must hold the numbers the table has: check every constant now rather than
// meet a wrong id at run time.
List<File> sourceRoots = (project.compileSourceRoots.collect { new File(it) } + [new File(basedir, 'src/main/kotlin')]).unique().findAll { it.isDirectory() }
Map<String, Set<String>> handWrittenTypes = [:].withDefault { [] as Set }   // package -> types written by hand
Pattern R_DECL = ~/(?s)\bclass\s+(\w+(?:\$\w+)?)|\bint\s*(\[\])?\s+(\w+)\s*=\s*(?:new\s+int\s*\[\]\s*)?(\{[^}]*\}|[^;]+);/
List<String> mismatches = []
Set<String> unlinked = new TreeSet()
int checked = 0
sourceRoots.each { File root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        if (!(f.name ==~ /R(\$\w+)?\.java/)) return
        String pkg = f.parentFile.absolutePath.substring(root.absolutePath.length() + 1).replace(File.separatorChar, (char) '.')
        String fixedType = f.name.startsWith('R$') ? (f.name - 'R$') - '.java' : null
        if (fixedType) handWrittenTypes[pkg] << fixedType
        String type = fixedType
        (f.getText('UTF-8').replaceAll(/(?s)\/\*.*?\*\/|\/\/[^\n]*/, '') =~ R_DECL).each { m ->
            if (m[1] != null) { if (!fixedType && m[1] != 'R') type = m[1]; return }
            if (type == null) return
            String key = type + '/' + m[3]
            Object have = m[2] ? m[4].replaceAll(/[{}]/, '').split(',').findAll { it.trim() }.collect { parseInt(it) } : parseInt(m[4])
            checked++
            if (!table.containsKey(key)) unlinked << key   // a name with no resource: no job reads it
            else if (table[key] != have) mismatches << "${f}: ${key} = ${have instanceof Long ? '0x' + Long.toHexString(have) : have} but the table has ${table[key] instanceof Long ? '0x' + Long.toHexString((long) table[key]) : table[key]} (pin it in res/values/public.xml)"
        }
    }
}
if (mismatches) {
    String msg = "hand-written R constants disagree with the resource table:\n  " + mismatches.take(40).join('\n  ')
    if (props.getProperty('android.handWrittenR.check', 'error') == 'error') throw new IllegalStateException(msg)
    log.warn(msg)
}
if (unlinked) log.warn("android: ${unlinked.size()} hand-written R names have no resource: ${unlinked.take(20).join(', ')}${unlinked.size() > 20 ? ' ...' : ''}")
log.info("android: ${checked} hand-written R constants checked against the table")

// which library packages does library byte code read an R of? e.g. material reads androidx/appcompat/R$attr
Set<String> aarPackages = aars.collect { it.pkg }.findAll { it } as Set
Set<String> rPackages = new TreeSet()
Pattern R_REF = ~/([a-z][A-Za-z0-9_]*(?:\/[A-Za-z0-9_]+)*)\/R\$[a-z]+/
aars.findAll { it.scope in ['compile', 'runtime'] }.each { lib ->
    File jar = new File(lib.dir, 'classes.jar')
    File cache = new File(lib.dir.parentFile, lib.dir.name + '.rrefs')   // refreshed with the unpacked AAR
    if (!cache.isFile() || cache.lastModified() < stampFile(lib.dir).lastModified()) {
        Set<String> refs = new TreeSet()
        if (jar.length() > 0) new ZipFile(jar).withCloseable { ZipFile z ->
            z.entries().findAll { ZipEntry e -> e.name.endsWith('.class') }.each { ZipEntry e ->
                String s = new String(z.getInputStream(e).bytes, 'ISO-8859-1')
                if (s.contains('/R$')) (s =~ R_REF).each { m -> refs << m[1].replace('/', '.') }
            }
        }
        cache.text = refs.join('\n')
    }
    cache.readLines().findAll { aarPackages.contains(it) }.each { rPackages << it }
}
props.getProperty('android.extraRPackages', '').split(/[,\s]+/).findAll { it }.each { rPackages << it }

log.info("android: R packages found [${System.currentTimeMillis() - started} ms]")
// ---------------------------------------------------------------- 6. R classes for library packages
// R for library packages; a type the sources already define as a top-level <pkg>/R$<type>
// (javac refuses both: "duplicate class") is left out, the hand-written one stands in for it.
rSourceDir.deleteDir()
int written = 0
rPackages.each { String pkg ->
    String path = pkg.replace('.', '/')
    Set<String> handWritten = handWrittenTypes[pkg]
    File out = new File(rSourceDir, "${path}/R.java")
    out.parentFile.mkdirs()
    out.withWriter('UTF-8') { w ->
        w << "// Generated from aapt's R.txt by build-support/android-resources.groovy. Do not edit.\n"
        w << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
        rTypes.each { type, fields ->
            if (handWritten.contains(type)) { w << "    // ${type}: hand-written as ${pkg}.R\$${type} in the sources\n"; return }
            w << "    public static final class ${type} {\n        private ${type}() {}\n"
            fields.each { w << '        ' << it << '\n' }
            w << '    }\n'
        }
        w << '}\n'
    }
    written++
}
// Compiled here, once per change of R.txt, and put on the class path as a directory: ~20
// copies of a 6000-field R as sources would cost kotlinc and javac several seconds each build.
File rClasses = new File(work, 'r-classes')
def digest = java.security.MessageDigest.getInstance('SHA-256')
rSourceDir.eachFileRecurse(groovy.io.FileType.FILES) { digest.update(it.path.bytes); digest.update(it.bytes) }
String rKey = digest.digest().encodeHex().toString()
if (!upToDate(rClasses, rKey)) {
    rClasses.deleteDir(); rClasses.mkdirs()
    List<String> files = []
    rSourceDir.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) files << it.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def err = new ByteArrayOutputStream()
    int rc = javac.run(null, null, err, *(['-d', rClasses.path, '-g:none', '-nowarn', '-implicit:none', '--release', '8'] + files))
    if (rc != 0) throw new IllegalStateException("javac of the generated R classes failed:\n${err}")
    stamp(rClasses, rKey)
}
def rArtifact = new DefaultArtifact('android.generated', 'library-r-classes', '0', 'compile', 'jar', null, jarHandler)
rArtifact.file = rClasses
addArtifacts([rArtifact])

// ---------------------------------------------------------------- 7. Robolectric's build-system API file
File mergedManifest = new File(work, 'AndroidManifest.xml')
mergedManifest.bytes = manifest.bytes
File cfg = new File(testClasses, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = mergedManifest.absolutePath
p['android_resource_apk'] = resourceApk.absolutePath
p['android_custom_package'] = manifestPackage(manifest)
cfg.withOutputStream { p.store(it, 'written by build-support/android-resources.groovy') }

log.info("android: linked ${libResDirs.size()} library res dirs with aapt v1, R for ${written} packages, " +
         "${pinned.size()} pinned ids, in ${System.currentTimeMillis() - started} ms")
