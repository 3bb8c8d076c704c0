// Build-time step run by exec-maven-plugin in generate-sources
// (java build/Prepare.java BASEDIR TARGET FRAMEWORK_RES LEAVE_OUT...).
// 1. Copies src/main/java and stubs/ into TARGET/app-src, less the pom's leave-out paths.
// 2. Unpacks the AARs that copy-dependencies put in TARGET/aars: classes into TARGET/classes, res/ rewritten
//    so that Debian's aapt (v1, API 29 framework) takes it.
// 3. Runs aapt: R.java for the app and a small R per library package, TARGET/resources.ap_ for Robolectric,
//    and com/android/tools/test_config.properties on the test class path.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step shares these static fields: main sets base and target first, and frameworkAttrs must
 * be filled before any AAR is unpacked, because the res rewrite asks known() about each android:
 * attribute.
 */
public class Prepare {
    static final String APP = "restore.deleted.messages.recoveryapp";
    static Path base, target;
    /**
     * Holds bare attribute names, e.g. textColor for android:textColor. While this is empty,
     * known() rejects every android: attribute and the rewrite strips them all.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    /**
     * Arguments after the third are leave-out paths relative to the source roots; with exactly
     * three arguments nothing is left out.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String framework = args[2];
        copySources(Arrays.asList(args).subList(3, args.length));
        frameworkAttrs(framework);
        List<Path> resDirs = new ArrayList<>();
        // Keyed by package and sorted, so two AARs that declare the same package yield one library
        // R, and the generated files come out in a stable order.
        Map<String, String> packages = new TreeMap<>();
        Path aars = target.resolve("aars");
        List<Path> aarFiles;
        // Only .aar files count, and they are sorted by name, so unpacking and the later -S order
        // of their res directories are the same on every run. A missing aars directory makes
        // Files.list throw.
        try (Stream<Path> s = Files.list(aars)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar").resolve(name);
            Path stamp = out.resolve("done");
            // The stamp is the last thing unpack writes, so an interrupted unpack is redone from
            // scratch. A stamped directory is reused as it is, and its jars are not extracted into
            // TARGET/classes again.
            if (!Files.exists(stamp)) unpack(aar, out);
            Path res = out.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
            Path pkg = out.resolve("package.txt");
            // package.txt exists only when the AAR manifest had a package attribute; an AAR
            // without one gets no library R.
            if (Files.exists(pkg)) packages.put(Files.readString(pkg).trim(), name);
        }
        runAapt(framework, resDirs, packages.keySet());
        writeTestConfig();
    }

    /**
     * The output is deleted first, so files removed from the sources or newly left out do not
     * linger. Roots are copied in order with REPLACE_EXISTING, so a stubs file with the same
     * relative path as one in src/main/java wins. A missing root is skipped.
     */
    static void copySources(List<String> leaveOut) throws IOException {
        Path out = target.resolve("app-src");
        deleteTree(out);
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = root.relativize(p).toString();
                    if (leaveOut.stream().anyMatch(l -> under(rel, l))) continue;
                    Path dest = out.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * A path matches itself or anything below it, and a trailing slash on the leave-out is
     * accepted. E.g. leave-out actions drops actions/Foo.java but keeps actionsX/Foo.java.
     */
    static boolean under(String rel, String path) {
        return rel.equals(path) || rel.startsWith(path.endsWith("/") ? path : path + "/");
    }

    static void frameworkAttrs(String framework) throws Exception {
        // Error output is merged into the same stream and scanned too, and every name that follows
        // android:attr/ anywhere in the dump is collected. Reading the whole output before waitFor
        // keeps the child from stalling on a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) frameworkAttrs.add(m.group(1));
        p.waitFor();
    }

    /**
     * Rebuilds out from nothing. Jars go to the shared TARGET/classes, res/ is copied and then
     * rewritten, and the manifest package goes to package.txt; every other entry is ignored.
     */
    static void unpack(Path aar, Path out) throws IOException {
        deleteTree(out);
        Files.createDirectories(out);
        Path classes = target.resolve("classes");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // All AARs extract into one classes tree, so an entry present in two jars ends up
                // as the copy from the jar extracted later.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { extractJar(in, classes); }
                } else if (n.startsWith("res/")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("AndroidManifest.xml")) {
                    String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) Files.writeString(out.resolve("package.txt"), m.group(1));
                }
            }
        }
        Path res = out.resolve("res");
        // Rewriting waits until every res entry is on disk, because macros defined in one file are
        // inlined into all files of the AAR.
        if (Files.isDirectory(res)) rewriteRes(res);
        Files.writeString(out.resolve("done"), "");
    }

    /**
     * Files.copy reads only the current entry from zin. The jar manifest and signature files are
     * skipped, so none of them lands in the merged classes tree.
     */
    static void extractJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // The rewrites that aapt v1 with the API 29 framework needs for newer library res.
    static void rewriteRes(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros are gathered from every file before any file is rewritten, so a reference
        // resolves wherever its macro is defined. A name defined twice keeps the value from the
        // file walked last.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String s = Files.readString(p), o = s;
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            s = macro.matcher(s).replaceAll("");
            // A reference is replaced only when a quote or '<' follows the name, so @macro/x does
            // not also rewrite @macro/xy. E.g. with x mapped to @dimen/d, "@macro/x" becomes
            // "@dimen/d".
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            s = s.replaceAll("@android:color/system_[a-z_0-9]+", "#FF888888");
            // Turning references into declarations lets an id that is used but not declared in
            // these resources still resolve.
            s = s.replace("\"@id/", "\"@+id/");
            if (values) {
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // E.g. <dimen name="w">50%</dimen> becomes <item type="dimen" name="w"
                // format="fraction">50%</item>.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // In styleables, known android: attributes are cut down to a bare reference, and
                // unknown ones are removed. The self-closing form and the form with a body each
                // need their own pattern.
                s = replace(s, "<attr [^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?/>", m -> known(m.group(1)) ? "<attr name=\"android:" + m.group(1) + "\"/>" : "");
                s = replace(s, "(?s)<attr [^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>/]*>.*?</attr>", m -> known(m.group(1)) ? "<attr name=\"android:" + m.group(1) + "\"/>" : "");
                // Style items that set an unknown android: attribute are removed whole, body
                // included.
                s = replace(s, "(?s)<item name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", m -> known(m.group(1)) ? m.group() : "");
            } else {
                s = s.replace("android:lStar=", "app:lStar=");
                // The app namespace is declared next to the android one, so a file without
                // xmlns:android does not get it.
                if (s.contains("app:lStar=") && !s.contains("xmlns:app=")) s = s.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
                // Unknown android: attributes are removed together with the whitespace before
                // them, which keeps the tag well formed.
                s = replace(s, "\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\"", m -> known(m.group(1)) ? m.group() : "");
            }
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    static boolean known(String attr) {
        return frameworkAttrs.contains(attr);
    }

    static String replace(String s, String regex, java.util.function.Function<MatchResult, String> f) {
        // quoteReplacement makes any $ or backslash in the callback's text literal, so it is not
        // read as a group reference.
        return Pattern.compile(regex).matcher(s).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    /**
     * aapt writes R.java under gen by package path and the resource archive to resources.ap_. With
     * --auto-add-overlay it also adds resources that exist only in a later -S directory; app res
     * is listed before the library res.
     */
    static void runAapt(String framework, List<Path> resDirs, Set<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build. Through inheritIO, aapt's own output goes straight to
        // the console.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path rFile = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        String r = Files.readString(rFile);
        // Dropping final from R and its nested classes is what lets each library R written below
        // extend them.
        r = r.replace("public final class R {", "public class R {").replace("public static final class ", "public static class ");
        r = addLStar(r);
        Files.writeString(rFile, r);
        List<String> nested = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (m.find()) nested.add(m.group(1));
        for (String pkg : packages) {
            if (pkg.equals(APP)) continue;
            StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // E.g. package p gets: public static final class id extends
            // restore.deleted.messages.recoveryapp.R.id {}, so p.R.id.x reaches the app's static
            // field x.
            for (String n : nested) b.append("    public static final class ").append(n).append(" extends ").append(APP).append(".R.").append(n).append(" {}\n");
            b.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.toString());
        }
    }

    // android:lStar (0x01010647) is unknown to the API 29 framework, so it was dropped from the
    // styleable: put it back, since androidx.core reads R.styleable.ColorStateListItem_android_lStar.
    static String addLStar(String r) {
        Matcher a = Pattern.compile("public static final int\\[\\] ColorStateListItem = \\{([^}]*)\\};").matcher(r);
        // Returns r unchanged when the app has no ColorStateListItem styleable or already declares
        // lStar.
        if (!a.find() || r.contains("ColorStateListItem_android_lStar")) return r;
        List<Integer> old = new ArrayList<>();
        // old keeps array order, so old.get(i) is the attribute that index i named.
        for (String v : a.group(1).split(",")) if (!v.isBlank()) old.add(Integer.decode(v.trim()));
        List<Integer> now = new ArrayList<>(old);
        now.add(0x01010647);
        // E.g. old {0x01010010, 0x7f010000} gives now {0x01010010, 0x01010647, 0x7f010000}: the
        // old index 1 becomes 2, and lStar takes index 1.
        Collections.sort(now);
        String array = now.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", "));
        r = r.substring(0, a.start(1)) + " " + array + " " + r.substring(a.end(1));
        // Only the scalar index constants match this pattern; the int[] array line does not.
        r = replace(r, "public static final int ColorStateListItem_(\\w+)\\s*=\\s*(\\d+);",
                m -> "public static final int ColorStateListItem_" + m.group(1) + " = " + now.indexOf(old.get(Integer.parseInt(m.group(2)))) + ";");
        // The new constant is inserted just before the android_alpha declaration. Without that
        // declaration, no lStar index is added.
        return r.replace("public static final int ColorStateListItem_android_alpha",
                "public static final int ColorStateListItem_android_lStar = " + now.indexOf(0x01010647) + ";\n        public static final int ColorStateListItem_android_alpha");
    }

    static void writeTestConfig() throws IOException {
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Path assets = base.resolve("src/main/assets");
        // Paths are written as they were given on the command line, so a relative base yields
        // relative values. The assets entry is written even when that directory is absent.
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP + "\n");
    }

    /**
     * Reverse order deletes children before their parents; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
