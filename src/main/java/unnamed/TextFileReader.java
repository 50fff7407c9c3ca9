package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class TextFileReader {

    // Joins all lines without separators; returns null when the file does not exist or cannot be read.
    public static String readFileToString(String directoryPath, String filePath) {
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(directoryPath, filePath);
            if (!file.exists()) {
                return null;
            }
            // The file is decoded as UTF-8 whatever the platform default charset is.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file),
                    "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable unused) {
                }
            }
        }
        // Null comes from a missing file or a read error, never from a partial read.
        return result.toString();
    }
}
