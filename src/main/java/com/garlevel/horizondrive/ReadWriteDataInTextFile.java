package com.garlevel.horizondrive;

import android.os.Environment;

import com.garlevel.f1racing.car.CarHero;
import com.garlevel.f1racing.car.CarPos;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

/**
 * Stores lists of CarPos with Java object serialization in files ending in ".txt". Writes go under
 * external storage. Reads come from external storage too, or from assets.
 */
public class ReadWriteDataInTextFile {

    private static ReadWriteDataInTextFile readWriteDataInTextFile;

    private ReadWriteDataInTextFile() {

    }

    public ReadWriteDataInTextFile getInstance() {

        if (readWriteDataInTextFile == null) {
            readWriteDataInTextFile = new ReadWriteDataInTextFile();
        }

        return readWriteDataInTextFile;
    }

    // Serializes the hero car's position list, not the passed list.
    public static void writeDataByteArrayToTextFile(ArrayList<CarPos> listData, String fileName) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(CarHero.getInstance().listPosCar);
            byte[] yourBytes = bos.toByteArray();
            out.close();
            bos.close();

            // The ".txt" extension is added here, so callers pass the name without it. The read
            // methods add the same extension.
            writeFile(yourBytes, fileName + ".txt");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<CarPos> getArrayListDataFromTextFile(String fileName) {
        ArrayList<CarPos> listData = null;
        try {
            byte[] readByteArray = null;
            // Resolved under external storage, where writeDataByteArrayToTextFile writes.
            readByteArray = readFile("/" + fileName + ".txt");
            ByteArrayInputStream bis = new ByteArrayInputStream(readByteArray);
            // Other apps can write to external storage, so only the list and its positions are
            // read back from there.
            ObjectInputStream ois = new ObjectInputStream(bis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!desc.getName().equals(ArrayList.class.getName()) && !desc.getName().equals(CarPos.class.getName())) {
                        throw new InvalidClassException(desc.getName(), "not a recorded run");
                    }
                    return super.resolveClass(desc);
                }
            };

            // A stored object that is not a list of positions fails here and yields null.
            listData = (ArrayList<CarPos>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listData;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<CarPos> getArrayListDataFromAssetTextFile(String fileName) {
        ArrayList<CarPos> listData = null;
        byte[] readByteArray = null;
        try {
            readByteArray = readFileFromAsset(fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(readByteArray);
            ObjectInputStream ois = new ObjectInputStream(bis);
            listData = (ArrayList<CarPos>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listData;
    }

    /**
     * Opening a FileOutputStream truncates the file, so existing contents are replaced, not
     * appended.
     */
    private static void writeFile(byte[] src, String destinationPath) throws IOException {

        File file = new File(Environment.getExternalStorageDirectory(), destinationPath);
        if (!file.exists()) {
            file.createNewFile();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            throw e1;
        }
        try {
            fos.write(src);
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Returns null when the file does not exist. Other I/O errors propagate to the caller.
     */
    private static byte[] readFile(String filePath) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), filePath);
        if (!file.exists()) {

            System.out.println("===========file not present============");
            return null;
        }

        // The file size must fit in an int.
        int fileSize = (int) file.length();
        byte[] buffer = new byte[fileSize];
        byte[] buffer1 = new byte[fileSize];
        FileInputStream fis = new FileInputStream(file);
        try {
            int bytesRead = fis.read(buffer, 0, fileSize);
            /* sometimes, the entire file is not read at one time, in that case,
            read the remaining part again till EOF is reached. */
            if (bytesRead < fileSize) {
                int remainingSize = fileSize - bytesRead;
                while (remainingSize > 0) {
                    bytesRead = fis.read(buffer1, 0, remainingSize);
                    // Each extra chunk lands right after what is already filled. For a 100-byte
                    // file with 60 bytes read first, 40 remain and the copy starts at offset 60.
                    System.arraycopy(buffer1, 0, buffer, (fileSize - remainingSize), bytesRead);
                    remainingSize = remainingSize - bytesRead;
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            // The stream is closed whether reading succeeds or throws.
            fis.close();
        }

        return buffer;

    }

    /**
     * The stream is read in chunks until its end is reached. If opening fails, null
     * is returned.
     */
    private static byte[] readFileFromAsset(String fileName) {

        byte[] buffer = null;
        try {
            InputStream is = HorizonDriveMidlet.getInstance().getAssets().open(fileName + ".txt");
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = is.read(chunk)) != -1) {
                bos.write(chunk, 0, n);
            }
            buffer = bos.toByteArray();
            is.close();

        } catch (IOException ex) {

            ex.printStackTrace();

        }
        return buffer;

    }

}
