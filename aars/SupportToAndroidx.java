import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step: rewrites a library jar built against the old Android support library so that it names the AndroidX
 * classes this app runs with (the one-to-one renames below). Usage: SupportToAndroidx <jar> (rewritten in place).
 */
public class SupportToAndroidx {
    static String map(String name) {
        if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
        if (name.startsWith("android/support/v4/util/")) return "androidx/collection/" + name.substring(24);
        if (name.startsWith("android/support/v4/view/ViewPager") || name.startsWith("android/support/v4/view/PagerAdapter"))
            return "androidx/viewpager/widget/" + name.substring(24);
        return name;
    }

    public static void main(String[] args) throws IOException {
        Path jar = Paths.get(args[0]), out = Paths.get(args[0] + ".tmp");
        Remapper remapper = new Remapper() {
            @Override public String map(String name) { return SupportToAndroidx.map(name); }
        };
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(bytes);
            }
        }
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }
}
