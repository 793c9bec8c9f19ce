/*
 * Unpacks the AARs named in the two path lists and links all resources with aapt2 into
 * resources.ap_. It then reads the R.txt that the link writes and turns it into R.java sources
 * under generated-sources/r, and last points the test config at the manifest and that apk. The
 * steps must run in this order: library packages and res folders are gathered while unpacking, and
 * the symbol file exists only after the link succeeds. Any failing aapt2 call aborts the whole run
 * through run().
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin with the JDK alone): unpacks the AARs that Maven resolved,
 * puts their classes on the main and test class paths, runs Debian's aapt2 over the app's and the
 * libraries' resources, writes every R class the code names with the app's ids, and writes
 * Robolectric's test_config.properties.
 * Args: target directory, path of the android-all jar (unused by aapt, kept for the record).
 */
public class Prepare {
    /**
     * Library symbol files under this package are skipped, since the app's R is written from the
     * link's own --java output.
     */
    static final String APP = "com.selvirel.easycast";
    /**
     * Given to the link as the -I include, so references to platform resources and attributes
     * resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** R classes that the code names besides the app's and the AARs' own: they carry every app id. */
    static final String[] NAMED = {"com.facebook.shimmer", "butterknife", "com.facebook", "com.intuit.sdp",
            "com.google.android.gms.cast.framework", "unified.vpn.sdk.service", "unified.vpn.sdk.service.config",
            "com.anchorfree.hydrasdk.transport.hydra"};

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]).toAbsolutePath();
        Path root = Paths.get("").toAbsolutePath();
        Path aarDir = target.resolve("aar");
        List<Path> mainAars = list(target.resolve("aars-main.txt"));
        Set<Path> testAars = new LinkedHashSet<>(list(target.resolve("aars-test.txt")));
        // An AAR on both lists is expanded only into the main classes, not a second time into
        // test-classes.
        testAars.removeAll(mainAars);

        List<Path> resDirs = new ArrayList<>();
        // Added first so that the reversal below moves it to the end of the overlay order.
        resDirs.add(root.resolve("src/main/res"));
        Map<String, Path> libSymbols = new TreeMap<>();
        for (Path aar : mainAars) {
            Path out = unpack(aar, aarDir, target.resolve("classes"));
            Path res = out.resolve("res");
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
            Path rtxt = out.resolve("R.txt");
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            // Only AARs with both a manifest package and a non-empty R.txt get an R; keys are
            // sorted, and a second AAR with the same package replaces the first.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libSymbols.put(pkg, rtxt);
        }
        for (Path aar : testAars) unpack(aar, aarDir, target.resolve("test-classes"));

        Path gen = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        Path apk = target.resolve("resources.ap_");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // aapt2: compile each res folder, then link the libraries' as overlays with the app's last (it wins)
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
                "--manifest", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "--stable-ids", root.resolve("src/main/stable-ids.txt").toString(),
                "--java", gen.toString(), "--output-text-symbols", symbols.resolve("R.txt").toString(), "-o", apk.toString()));
        // aapt2 lets later -R inputs override earlier ones, so [app, libA, libB] becomes [libB,
        // libA, app] and the app's values win.
        Collections.reverse(resDirs);
        int n = 0;
        for (Path r : resDirs) {
            // Each res folder gets its own numbered archive (0.zip, 1.zip, ...), in the same order
            // as the -R arguments.
            Path flat = target.resolve("res-flat/" + (n++) + ".zip");
            Files.createDirectories(flat.getParent());
            run(List.of("aapt2", "compile", "--dir", r.toString(), "-o", flat.toString()));
            link.add("-R");
            link.add(flat.toString());
        }
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        run(link);

        // The app's symbols: "int id imgBack 0x7f0a0189", "int[] styleable X { ... }"
        Map<String, String[]> app = new LinkedHashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // The limit of 4 keeps a styleable's whole brace list in f[3]: "int[] styleable X {
            // 0x1, 0x2 }" gives {"int[]", "styleable", "X", "{ 0x1, 0x2 }"}. The key is kind plus
            // name, for example "id imgBack".
            String[] f = line.split(" ", 4);
            if (f.length == 4) app.put(f[1] + " " + f[2], f);
        }
        // Each of these packages gets every app symbol, so code that imports any of their R
        // classes sees the app's ids.
        for (String pkg : NAMED) writeR(gen, pkg, app.values());
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) {
            // Skipping these packages keeps their R, already written above, from being overwritten
            // with a subset.
            if (lib.getKey().equals(APP) || Arrays.asList(NAMED).contains(lib.getKey())) continue;
            List<String[]> own = new ArrayList<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                // Only names the app's link also produced are kept, and they carry the app's
                // value, not the library's. Symbols missing from the app's table are dropped.
                if (f.length == 4 && app.containsKey(f[1] + " " + f[2])) own.add(app.get(f[1] + " " + f[2]));
            }
            writeR(gen, lib.getKey(), own);
        }

        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n" + "android_custom_package=" + APP + "\n");
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The tool's output goes to this process's console, and a non-zero exit stops the build
        // with the full command line in the message.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static List<Path> list(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        // The file holds one line of paths joined by the platform separator (':' on Unix); blank
        // entries are dropped, and a missing file gives an empty list.
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s));
        return out;
    }

    /** Unzips an AAR and expands its classes.jar and libs/*.jar into classesDir; returns the unzipped folder. */
    static Path unpack(Path aar, Path aarDir, Path classesDir) throws IOException {
        // The folder name is the AAR's file name minus ".aar", so two AARs with the same file name
        // share one folder.
        Path out = aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        // The marker is written only after a complete unzip, so an interrupted unzip is redone on
        // the next run while a finished one is reused.
        if (!Files.exists(out.resolve(".done"))) {
            unzip(aar, out);
            Files.writeString(out.resolve(".done"), "");
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
        Path libs = out.resolve("libs");
        if (Files.isDirectory(libs)) try (var s = Files.list(libs)) { s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add); }
        // All jars expand into one shared folder, so a class that appears in two jars ends up as
        // the copy from the later jar.
        for (Path jar : jars) unzip(jar, classesDir);
        return out;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dir are skipped, as are signature
                // and manifest files under META-INF.
                if (!f.startsWith(dir) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(f); continue; }
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The first package="..." in the raw text is taken without XML parsing; if there is none,
        // the AAR gets no R.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Writes pkg.R with the given symbols: {type, kind, name, value}, values as the app has them. */
    static void writeR(Path gen, String pkg, Collection<String[]> syms) throws IOException {
        // Nested classes are sorted by kind (anim, attr, id, ...); inside a kind, fields keep the
        // order of syms.
        Map<String, StringBuilder> kinds = new TreeMap<>();
        for (String[] f : syms) {
            // An array value loses its outer braces and edge spaces and is wrapped again, so
            // "{0x1, 0x2}" becomes "{ 0x1, 0x2 }", a valid Java initializer.
            String value = f[0].equals("int[]") ? "{ " + f[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : f[3];
            kinds.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("        public static final ").append(f[0]).append(' ').append(f[2])
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* Generated by tools/Prepare.java from aapt's symbols. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> k : kinds.entrySet())
            src.append("    public static final class ").append(k.getKey()).append(" {\n").append(k.getValue()).append("    }\n");
        src.append("}\n");
        // Dots become folders, so a.b gives gen/a/b/R.java, and an existing file there is
        // replaced.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }
}
