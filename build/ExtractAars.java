/*
 * Lists the .aar files of the first folder and streams each one's classes.jar, a zip nested inside
 * the AAR's zip, into the output folder entry by entry. Runs are incremental: a file that already
 * carries its entry's time is left alone, and nothing is ever deleted from the output.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step: Maven puts no AAR on a class path, so this copies the classes of each AAR's
 * classes.jar into a class output folder. Arguments: the folder of AARs, the output folder, and
 * optionally a folder whose AARs are skipped (already extracted elsewhere). Entry timestamps are
 * kept so that the compiler sees nothing new on the next build.
 */
public class ExtractAars {
  public static void main(String[] args) throws IOException {
    File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
    // listFiles gives null when the first argument is not a readable folder, and the step then
    // ends without writing anything.
    if (aars == null) {
      return;
    }
    File out = new File(args[1]);
    for (File aar : aars) {
      if (args.length > 2 && new File(args[2], aar.getName()).exists()) {
        continue;
      }
      try (ZipFile zip = new ZipFile(aar)) {
        ZipEntry classesJar = zip.getEntry("classes.jar");
        if (classesJar == null) {
          continue;
        }
        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(classesJar))) {
          for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            if (entry.isDirectory() || entry.getName().startsWith("META-INF/MANIFEST")) {
              continue;
            }
            File target = new File(out, entry.getName());
            if (target.exists() && target.lastModified() == entry.getTime()) {
              continue;
            }
            target.getParentFile().mkdirs();
            Files.copy(jar, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Writing the file stamps it with the current time, so the entry's time is set
            // afterwards; without this, the check above would rewrite every file on every run.
            target.setLastModified(entry.getTime());
          }
        }
      }
    }
  }
}
