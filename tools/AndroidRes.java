import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps for Maven without the Android SDK (run by exec-maven-plugin, Java 17's
 * single-file launcher):
 *
 * unpack LIBS_MODULE: unzips LIBS_MODULE/target/aar-files/*.aar to target/aar/NAME and their
 *   classes (classes.jar, libs/*.jar) to LIBS_MODULE/target/classes, which the app module then
 *   has on its class path as an ordinary (reactor) dependency.
 * res ROOT LIBS_MODULE APP_PACKAGE FRAMEWORK_APK TARGET (ROOT holds src/main, TARGET is the app module's):
 *   - copies each AAR's res/ to target/aar-res/NAME with fixes for aapt1 (aapt2-only syntax,
 *     attrs newer than API 29, folders -v30 and up);
 *   - writes target/public-res/values/public.xml from the checked-in R.java, so that aapt1 gives
 *     the app's resources exactly those ids; library resources fill the remaining slots;
 *   - aapt links target/resources.ap_ (res + src/main/assets) and writes R.java for every library
 *     package to target/generated-sources/aapt (the app's own R stays the checked-in one);
 *   - writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidRes {
  static Path base, target;


  public static void main(String[] args) throws Exception {
    if (args[0].equals("unpack")) unpack(Paths.get(args[1]).toAbsolutePath());
    else res(Paths.get(args[1]).toAbsolutePath(), Paths.get(args[2]).toAbsolutePath(), args[3], args[4],
        Paths.get(args[5]).toAbsolutePath());
  }

  /** In the libraries module: unzip target/aar-files/*.aar to target/aar/NAME, classes to target/classes. */
  static void unpack(Path libs) throws IOException {
    Path classesOut = libs.resolve("target/classes");
    for (Path aar : list(libs.resolve("target/aar-files"))) {
      Path out = libs.resolve("target/aar/" + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      unzip(aar, out, n -> true);
      for (Path jar : jarsOf(out)) unzip(jar, classesOut, AndroidRes::isClassEntry);
    }
  }

  /** In the app module: aapt over the app's res and the unpacked AARs' res. */
  static void res(Path app, Path libs, String appPkg, String frameworkApk, Path targetDir) throws Exception {
    base = app;
    target = targetDir;
    Path manifest = app.resolve("src/main/AndroidManifest.xml");
    Path appRes = app.resolve("src/main/res");
    Path assets = app.resolve("src/main/assets");
    Path rJava = app.resolve("src/main/java/" + appPkg.replace('.', '/') + "/R.java");

    List<Path[]> libRes = new ArrayList<>(); // {fixed copy, original}
    List<String> libPkgs = new ArrayList<>();
    for (Path aar : list(libs.resolve("target/aar"))) {
      Path res = aar.resolve("res");
      if (Files.isDirectory(res) && list(res).size() > 0) {
        libRes.add(new Path[] {target.resolve("aar-res/" + aar.getFileName()), res});
        libPkgs.add(manifestPackage(aar.resolve("AndroidManifest.xml")));
      }
    }
    // A library that overrides another's resource must come first (aapt: first -S wins).
    libRes.sort(Comparator.comparing(p -> p[0].getFileName().toString().startsWith("material-") ? 0 : 1));
    fixLibraryRes(libRes, frameworkAttrs(frameworkApk));

    // public.xml from the checked-in R.java
    Path publicRes = target.resolve("public-res");
    writePublicXml(rJava, appRes, publicRes.resolve("values/public.xml"));

    // aapt (1): the resource apk, with the assets
    List<String> common = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", frameworkApk, "-S", publicRes.toString(), "-S", appRes.toString()));
    for (Path[] p : libRes) { common.add("-S"); common.add(p[0].toString()); }
    List<String> apk = new ArrayList<>(common);
    if (Files.isDirectory(assets)) { apk.add("-A"); apk.add(assets.toString()); }
    Path apkFile = target.resolve("resources.ap_");
    apk.addAll(List.of("-F", apkFile.toString()));
    Files.deleteIfExists(apkFile);
    run(apk);

    // aapt (2): R.java for the library packages (same inputs, so the same ids)
    Path gen = target.resolve("generated-sources/aapt");
    deleteTree(gen);
    Files.createDirectories(gen);
    LinkedHashSet<String> extra = new LinkedHashSet<>(libPkgs);
    extra.remove(appPkg);
    List<String> r = new ArrayList<>(common);
    r.addAll(List.of("-m", "-J", gen.toString()));
    if (!extra.isEmpty()) { r.add("--extra-packages"); r.add(String.join(":", extra)); }
    run(r);
    Files.delete(gen.resolve(appPkg.replace('.', '/') + "/R.java")); // the checked-in R.java is the app's R

    // Robolectric's build-system properties
    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apkFile + "\n"
        + "android_custom_package=" + appPkg + "\n");
  }

  // ---- library res fixes for aapt1 ----
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR_REF = Pattern.compile("<attr\\s([^>]*?)/>");
  static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

  /** Names of the attrs in framework-res.apk (API 29). */
  static Set<String> frameworkAttrs(String apk) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
    Set<String> names = new HashSet<>();
    Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) names.add(m.group(1));
    p.waitFor();
    return names;
  }

  static void fixLibraryRes(List<Path[]> libRes, Set<String> frameworkAttrs) throws IOException {
    Map<Path, Path> src = new LinkedHashMap<>();
    for (Path[] p : libRes) src.put(p[0], p[1]);
    // aapt2 <macro>s: collect them all, then inline every @macro/ reference.
    Map<String, String> macros = new HashMap<>();
    for (Path res : src.values())
      for (Path f : xmlFiles(res)) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    for (Map.Entry<Path, Path> e : src.entrySet()) {
      deleteTree(e.getKey());
      try (Stream<Path> s = Files.walk(e.getValue())) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path rel = e.getValue().relativize(f);
          // Drop folders for API levels the API-29 framework-res.apk can't link (e.g. color-v31).
          Matcher api = Pattern.compile("-v(\\d+)(-|$)").matcher(rel.getName(0).toString());
          if (api.find() && Integer.parseInt(api.group(1)) > 29) continue;
          Path out = e.getKey().resolve(rel.toString());
          Files.createDirectories(out.getParent());
          if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
          String t = Files.readString(f);
          String o = MACRO.matcher(t).replaceAll("");
          for (int i = 0; i < 5 && o.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(o);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            o = sb.toString();
          }
          o = ID_TAG.matcher(o).replaceAll("<item type=\"id\" name=\"$1\"/>");
          // aapt1 takes a fraction dimen only in the <item type="dimen"> form.
          o = o.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-\\d.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
          // aapt2 accepts a forward @id/x; aapt1 needs @+id/x where x is not yet defined.
          if (!rel.getName(0).toString().startsWith("values")) o = o.replace("\"@id/", "\"@+id/");
          // In a declare-styleable: drop a repeated <attr name="x"/>, and the format of a
          // framework attr (aapt1 takes <attr format=".." name="android:x"/> as a redefinition).
          Matcher m = STYLEABLE.matcher(o);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR_REF.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
              Matcher n = NAME.matcher(a.group(1));
              String name = n.find() ? n.group(1) : a.group(1);
              String tag = a.group();
              if (name.startsWith("android:")) {
                // A framework attr newer than API 29 (android:lStar) becomes a local attr
                // android_lStar: the R field keeps its name (Styleable_android_lStar), the
                // slot is just never set. aapt1 would else fail and truncate R.java.
                boolean known = frameworkAttrs.contains(name.substring(8));
                tag = known ? "<attr name=\"" + name + "\"/>" : "<attr name=\"android_" + name.substring(8)
                    + "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>";
              }
              a.appendReplacement(body, seen.add(name) ? Matcher.quoteReplacement(tag) : "");
            }
            a.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
          }
          m.appendTail(sb);
          Files.writeString(out, sb.toString());
        }
      }
    }
  }

  // ---- public.xml ----
  static void writePublicXml(Path rJava, Path appRes, Path out) throws IOException {
    Map<String, String> realNames = new HashMap<>(); // R field name -> resource name
    for (Path f : xmlFiles(appRes)) {
      String t = Files.readString(f);
      Matcher m = Pattern.compile("\\bname=\"([^\"]+)\"").matcher(t);
      while (m.find()) realNames.putIfAbsent(m.group(1).replaceAll("[.:-]", "_"), m.group(1));
    }
    Set<String> defined = new HashSet<>(); // type/R field name of each resource the app defines
    for (Path f : xmlFiles(appRes)) {
      Matcher m = Pattern.compile("<(string|color|dimen|style|string-array|integer-array|array|item type=\"(\\w+)\")\\s+name=\"([^\"]+)\"")
          .matcher(Files.readString(f));
      while (m.find()) {
        String t = m.group(2) != null ? m.group(2) : m.group(1).endsWith("array") ? "array" : m.group(1);
        defined.add(t + "/" + m.group(3).replaceAll("[.:-]", "_"));
      }
    }
    try (Stream<Path> s = Files.walk(appRes)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dir = appRes.relativize(f).getName(0).toString().replaceFirst("-.*", "");
        if (!dir.equals("values")) defined.add(dir + "/" + f.getFileName().toString().replaceFirst("\\..*", ""));
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    String type = null;
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = Pattern.compile("class (\\w+)\\s*\\{").matcher(line);
      if (c.find()) { type = c.group(1); continue; }
      Matcher m = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(line);
      // R.java names some resources that the app does not define; those get no public entry.
      if (type != null && !type.equals("styleable") && m.find() && (type.equals("id") || defined.contains(type + "/" + m.group(1)))) {
        long id = m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2));
        String name = realNames.getOrDefault(m.group(1), m.group(1));
        sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        if (type.equals("id")) sb.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", name));
      }
    }
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("</resources>\n").toString());
  }

  // ---- helpers ----
  static void run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String outText = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    List<String> errors = outText.lines().filter(l -> l.contains("ERROR") || l.contains("error:")).collect(Collectors.toList());
    boolean ok = rc == 0 && errors.isEmpty();
    if (!outText.isBlank()) System.out.println("[aapt] " + outText.trim().replace("\n", "\n[aapt] "));
    if (!ok) throw new IllegalStateException("aapt failed (exit " + rc + ")");
  }

  static boolean isClassEntry(String n) {
    // Kotlin finds top-level functions (viewModels, viewModelScope) through META-INF/*.kotlin_module.
    return (!n.startsWith("META-INF/") || n.endsWith(".kotlin_module")) && !n.endsWith("module-info.class");
  }

  static List<Path> jarsOf(Path aarDir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    if (Files.isDirectory(aarDir.resolve("libs")))
      for (Path j : list(aarDir.resolve("libs"))) if (j.toString().endsWith(".jar")) jars.add(j);
    return jars;
  }

  static String manifestPackage(Path manifest) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.test(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> list(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
