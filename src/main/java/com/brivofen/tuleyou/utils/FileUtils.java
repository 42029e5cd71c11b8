/*
 * Stores a single string in one fixed private file in the app's internal files directory. saveFile
 * overwrites the file, getFileStr reads all of it back, and deleteChannle removes it. Read and
 * write errors are only printed, so getFileStr returns an empty string when the file is missing or
 * unreadable.
 */
package com.brivofen.tuleyou.utils;

import android.content.Context;
import android.util.Log;

import com.brivofen.tuleyou.app.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    private static String FILE_NAME="user_qy_id.txt";


    public static void deleteChannle(){
        File dir = App.getInstance().getFilesDir();
        File file = new File(dir,FILE_NAME);
        Log.i("swyLog",dir.getPath());
        if (file.exists()) {
            try {
                Log.i("swyLog","删除原有文件");
                file.delete();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Checked again after the delete, so the success log appears only when the file is gone.
        // It is also logged when there was no file to begin with.
        if (!file.exists()){
            Log.i("swyLog","文件删除成功");
        }

    }

    public static void saveFile(Context context, String str) {
        try {
            // 打开文件输出流，指定文件名和模式（覆盖写入）
            FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
            // 将字符串写入文件
            fos.write(str.getBytes());
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getFileStr(Context context) {
        try {
            // 打开文件输入流，指定文件名
            FileInputStream fis = context.openFileInput(FILE_NAME);
            // 读取文件内容
            byte[] buffer = new byte[fis.available()];
            // Bytes are decoded with the platform default charset, the same one saveFile used to
            // encode them.
            fis.read(buffer);
            fis.close();

            // 将读取的内容转换为字符串
            return new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
