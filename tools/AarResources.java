/*
 * Unpacks AARs so their classes and resources can be used where only JARs and plain class folders
 * are read. It reads two dependency lists, unpacks each listed AAR under target/aars, copies only
 * the .class entries of its jars into the class output, and gathers the res folders and manifest
 * packages of main-scope AARs into a single aapt command. After aapt exits with status 0, it
 * writes the properties file Robolectric reads.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin in generate-sources): Maven puts no AAR on a class path, so
 * this unpacks each AAR that the dependency plugin listed, puts its classes in target/classes (test
 * scope ones in target/test-classes), and runs Debian's aapt once over the app's res and the AARs'
 * res to make R and the resource package that Robolectric reads.
 * Usage: java tools/AarResources.java FRAMEWORK_RES_APK
 */
public class AarResources {

    public static void main(String[] args) throws Exception {
        Path target = Paths.get("target");
        Set<String> main = read(target.resolve("aars-main.txt"));
        Set<String> all = read(target.resolve("aars-test.txt"));
        // An AAR listed in both files ends up once in the set, and main.contains decides its
        // output folder, so it is treated as main.
        all.addAll(main);
        // -m with -J writes R.java, -F writes the resource package, and --auto-add-overlay lets
        // the AARs' -S folders add resources the app's res lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", args[0], "-S", "src/main/res",
                "-J", target.resolve("generated-sources/r").toString(), "-F", target.resolve("resources.ap_").toString()));
        List<String> packages = new ArrayList<>();
        for (String aar : all) {
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString());
            unzip(Files.newInputStream(Paths.get(aar)), dir, false);
            Path classes = target.resolve(main.contains(aar) ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (var libs = Files.list(dir.resolve("libs"))) {
                    libs.forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                if (Files.exists(jar)) unzip(Files.newInputStream(jar), classes, true);
            }
            Path res = dir.resolve("res");
            // Test-only AARs contribute classes but no resources.
            if (main.contains(aar) && Files.isDirectory(res)) {
                command.add("-S");
                command.add(res.toString());
                String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // A manifest with no package attribute is skipped silently, so aapt writes no
                // extra R class for that AAR.
                if (m.find()) packages.add(m.group(1));
            }
        }
        command.add("--extra-packages");
        // aapt gets one extra R class per package, joined like "a.b:c.d"; with no packages the
        // argument is an empty string.
        command.add(String.join(":", packages));
        Files.createDirectories(target.resolve("generated-sources/r"));
        // inheritIO puts aapt's output in the build log, and a nonzero status stops the step
        // before the config is written.
        int status = new ProcessBuilder(command).inheritIO().start().waitFor();
        if (status != 0) throw new IllegalStateException("aapt failed: " + status);

        // The three keys that Robolectric reads to find the app's manifest and resources.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_custom_package=com.GarsaVel.Poppy.PlayGame\n");
    }

    static Set<String> read(Path list) throws IOException {
        Set<String> paths = new LinkedHashSet<>();
        // Each list is one line split on the platform path separator (':' on Unix); trim drops the
        // trailing newline, and an empty file yields an empty set.
        for (String p : Files.readString(list, StandardCharsets.UTF_8).trim().split(java.io.File.pathSeparator)) {
            if (!p.isEmpty()) paths.add(p);
        }
        return paths;
    }

    static void unzip(InputStream in, Path dir, boolean classesOnly) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (classesOnly && !e.getName().endsWith(".class"))) continue;
                Path out = dir.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                // Files.copy reads the stream only to the end of the current entry, and
                // REPLACE_EXISTING means the jar unpacked last wins when class names collide.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
