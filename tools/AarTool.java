import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper run by Maven (exec-maven-plugin) with the JDK's single-file source launcher:
 *
 *   java AarTool.java classes AAR_DIR OUT_DIR
 *       unpacks classes.jar and libs/*.jar of every *.aar in AAR_DIR into OUT_DIR
 *       (a module's target/classes, so Maven sees them as that module's classes).
 *
 *   java AarTool.java aapt AAR_DIR WORK_DIR MANIFEST APP_RES FRAMEWORK_APK OUT_AP GEN_DIR [AAPT [EXTRA]]
 *       unpacks res/, R.txt and AndroidManifest.xml of every *.aar in AAR_DIR under WORK_DIR
 *       (rewriting the few aapt2-only constructs aapt v1 rejects, see fixValues), runs aapt (v1)
 *       once over the app's res and all library res dirs, writing the resource apk OUT_AP and the
 *       app's R.java into GEN_DIR, then writes an R.java for every library package that has
 *       resources (its R.txt symbols, with the app's final ids). EXTRA: colon-separated packages
 *       that get the app's whole R (aapt --extra-packages).
 */
public class AarTool {

  public static void main(String[] args) throws Exception {
    if (args.length < 1) usage();
    switch (args[0]) {
      case "classes":
        if (args.length != 3) usage();
        classes(Paths.get(args[1]), Paths.get(args[2]));
        break;
      case "aapt":
        if (args.length < 8 || args.length > 10) usage();
        aapt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]),
            Paths.get(args[5]), Paths.get(args[6]), Paths.get(args[7]),
            args.length >= 9 ? args[8] : "aapt", args.length == 10 ? args[9] : "");
        break;
      default:
        usage();
    }
  }

  private static void usage() {
    System.err.println("usage: AarTool classes AAR_DIR OUT_DIR\n"
        + "       AarTool aapt AAR_DIR WORK_DIR MANIFEST APP_RES FRAMEWORK_APK OUT_AP GEN_DIR [AAPT [EXTRA]]");
    System.exit(2);
  }

  private static List<Path> aars(Path aarDir) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.isDirectory(aarDir)) return out;
    try (Stream<Path> s = Files.list(aarDir)) {
      s.filter(p -> p.getFileName().toString().endsWith(".aar"))
          .sorted(Comparator.comparing(Path::toString))
          .forEach(out::add);
    }
    return out;
  }

  // ---------------------------------------------------------------- classes

  static void classes(Path aarDir, Path outDir) throws IOException {
    Files.createDirectories(outDir);
    int aarCount = 0, classCount = 0;
    for (Path aar : aars(aarDir)) {
      aarCount++;
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(zip.entries())) {
          String n = e.getName();
          boolean inner = n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"));
          if (!inner) continue;
          byte[] jar;
          try (InputStream in = zip.getInputStream(e)) {
            jar = in.readAllBytes();
          }
          classCount += unjar(jar, outDir);
        }
      }
    }
    System.out.println("[AarTool] " + aarCount + " AARs -> " + classCount + " classes in " + outDir);
  }

  private static int unjar(byte[] jar, Path outDir) throws IOException {
    int count = 0;
    try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        String n = e.getName();
        if (e.isDirectory() || n.startsWith("META-INF/") || n.equals("module-info.class")) continue;
        Path target = outDir.resolve(n).normalize();
        if (!target.startsWith(outDir)) throw new IOException("bad entry " + n);
        Files.createDirectories(target.getParent());
        Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
        if (n.endsWith(".class")) count++;
      }
    }
    return count;
  }

  // ---------------------------------------------------------------- aapt

  private static final Pattern PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static void aapt(Path aarDir, Path work, Path manifest, Path appRes, Path framework,
      Path outAp, Path gen, String aaptExe, String extraPackages) throws IOException, InterruptedException {
    List<Path> libResDirs = new ArrayList<>();
    java.util.Map<String, List<Path>> libSymbols = new java.util.TreeMap<>(); // package -> R.txt files
    String appPackage = packageOf(new String(Files.readAllBytes(manifest), "UTF-8"), manifest.toString());
    for (Path aar : aars(aarDir)) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve(name);
      deleteTree(dir);
      Files.createDirectories(dir);
      String libManifest = null;
      boolean hasRes = false;
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(zip.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml")) {
            try (InputStream in = zip.getInputStream(e)) {
              libManifest = new String(in.readAllBytes(), "UTF-8");
            }
          }
          if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
            Path target = dir.resolve(n).normalize();
            if (!target.startsWith(dir)) throw new IOException("bad entry " + n);
            Files.createDirectories(target.getParent());
            byte[] data;
            try (InputStream in = zip.getInputStream(e)) {
              data = in.readAllBytes();
            }
            if (n.matches("res/values[^/]*/[^/]+\\.xml")) data = fixValues(data);
            Files.write(target, data);
            if (n.startsWith("res/")) hasRes = true;
          }
        }
      }
      if (libManifest == null) throw new IOException(aar + " has no AndroidManifest.xml");
      String pkg = packageOf(libManifest, aar.toString());
      if (hasRes) libResDirs.add(dir.resolve("res"));
      Path rTxt = dir.resolve("R.txt");
      if (!pkg.equals(appPackage) && Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
        libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
      }
    }

    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(outAp.toAbsolutePath().getParent());
    List<String> cmd = new ArrayList<>();
    cmd.add(aaptExe);
    cmd.add("package");
    cmd.add("-f");                 // overwrite the .ap_
    cmd.add("-m");                 // make package directories under -J
    cmd.add("--auto-add-overlay"); // library resources that the app does not define get added
    cmd.add("-M"); cmd.add(manifest.toString());
    cmd.add("-I"); cmd.add(framework.toString());
    cmd.add("-S"); cmd.add(appRes.toString()); // first -S wins over the later ones
    for (Path r : libResDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // R.java for the app package (and the same R for each of extraPackages); the libraries' R
    // classes are written below from each AAR's R.txt (its own symbols) with the app's final ids
    // from aapt's R.txt, as the Android Gradle plugin does. (aapt's --extra-packages would write
    // the app's whole R once per library package: 40 copies of ~1.6 MB here.)
    Path symbols = work.resolve("app-symbols");
    deleteTree(symbols);
    Files.createDirectories(symbols);
    cmd.add("--output-text-symbols"); cmd.add(symbols.toString());
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extraPackages); }
    cmd.add("-J"); cmd.add(gen.toString());
    cmd.add("-F"); cmd.add(outAp.toString());
    System.out.println("[AarTool] " + String.join(" ", cmd));
    int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    if (rc != 0) {
      System.err.println("[AarTool] aapt failed with exit code " + rc);
      System.exit(rc);
    }
    int written = writeLibraryRs(symbols.resolve("R.txt"), libSymbols, gen);
    System.out.println("[AarTool] " + outAp + " and R.java for " + appPackage + " + " + written
        + " library packages in " + gen);
  }

  /** One line of an R.txt: "int anim abc_fade_in 0x7f010000" or "int[] styleable X { 0x.., 0x.. }". */
  private static final Pattern R_LINE = Pattern.compile("^(int|int\\[\\]) (\\w+) (\\w+) (.*)$");

  static int writeLibraryRs(Path appRTxt, java.util.Map<String, List<Path>> libSymbols, Path gen)
      throws IOException {
    // "type name" -> {javaType, value} from the app's R.txt (the final ids)
    java.util.Map<String, String[]> app = new java.util.HashMap<>();
    for (String line : Files.readAllLines(appRTxt)) {
      Matcher m = R_LINE.matcher(line.trim());
      if (m.matches()) app.put(m.group(2) + " " + m.group(3), new String[] {m.group(1), m.group(4)});
    }
    int written = 0, missing = 0;
    Set<String> missingIn = new java.util.TreeSet<>();
    for (java.util.Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
      // type -> names, sorted, from the library's own R.txt
      java.util.Map<String, java.util.TreeSet<String>> wanted = new java.util.TreeMap<>();
      for (Path rTxt : e.getValue()) {
        for (String line : Files.readAllLines(rTxt)) {
          Matcher m = R_LINE.matcher(line.trim());
          if (!m.matches()) continue;
          if (!app.containsKey(m.group(2) + " " + m.group(3))) {
            missing++;
            missingIn.add(rTxt.getParent().getFileName().toString());
            continue;
          }
          wanted.computeIfAbsent(m.group(2), k -> new java.util.TreeSet<>()).add(m.group(3));
        }
      }
      StringBuilder src = new StringBuilder();
      src.append("/* Generated by AarTool from the AAR's R.txt with the app's ids. Do not edit. */\n");
      src.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
      for (java.util.Map.Entry<String, java.util.TreeSet<String>> t : wanted.entrySet()) {
        src.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String name : t.getValue()) {
          String[] v = app.get(t.getKey() + " " + name);
          src.append("    public static final ").append(v[0]).append(' ').append(name).append(" = ")
              .append(v[1]).append(";\n");
        }
        src.append("  }\n");
      }
      src.append("}\n");
      Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, src.toString().getBytes("UTF-8"));
      written++;
    }
    if (missing > 0) {
      System.out.println("[AarTool] note: " + missing + " symbols of the R.txt of " + missingIn
          + " name resources of libraries that are not in this build (left out)");
    }
    return written;
  }

  private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");

  private static final Pattern ANDROID_ATTR_WITH_FORMAT =
      Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*>)");

  /**
   * Rewrites what aapt2 accepts and aapt v1 rejects in AAR values files:
   * the short {@code <id name="x"/>} tag, and a format on a framework attribute in a
   * declare-styleable ({@code <attr format="dimension" name="android:translationX"/>}:
   * "Attribute android:translationX has already been defined"; its format is the framework's).
   */
  static byte[] fixValues(byte[] data) throws IOException {
    String xml = new String(data, "UTF-8");
    String fixed = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
    Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(fixed);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String tag = m.group(0);
      String repl = tag.contains("name=\"android:") ? m.group(1) + m.group(2) : tag;
      m.appendReplacement(sb, Matcher.quoteReplacement(repl));
    }
    m.appendTail(sb);
    fixed = sb.toString();
    return fixed.equals(xml) ? data : fixed.getBytes("UTF-8");
  }

  private static String packageOf(String manifestXml, String where) throws IOException {
    Matcher m = PACKAGE.matcher(manifestXml);
    if (!m.find()) throw new IOException("no package attribute in the manifest of " + where);
    return m.group(1);
  }

  private static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }
}
