/*
 * Looks up rows of an "area" table in an SQLite file kept under external storage and turns each
 * row into an AreaModel. Rows can be fetched by divisionType or by parent id, and both queries
 * sort by divisionJp. Before each query, openDatabase makes sure the directory exists and copies
 * xtbd_area.db out of the app assets the first time. It then opens that copy. Each query opens its
 * own connection and closes it when done. If the copy fails, the query gets a null database and
 * returns an empty list instead of throwing.
 */
package cn.garteno.retailersoverborder.activity.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AreaDao {
    /**
     * An eager singleton built when the class loads. The private constructor means getInstance is
     * the only way to get an AreaDao.
     */
    private static AreaDao mAreaDao=new AreaDao();
    private AreaDao(){

    }
    public static AreaDao getInstance(){
        return mAreaDao;
    }
    /**
     * This is an instance field, so it is resolved while the static singleton is being built. It
     * is public and not final, so setting it before the first query changes where the database
     * copy is written and read.
     */
    public String pathStr= Environment.getExternalStorageDirectory().getPath() + File.separator+"kuajing";

    //type	divisionType	id	divisionName
    public List<AreaModel> getCityList(String type, Context context) {
        // Returns rows whose divisionType equals type. The value is passed as a bound argument, so
        // it needs no quoting. The list is empty if nothing matches or the database could not be
        // prepared.
        SQLiteDatabase db = openDatabase(context);
        List<AreaModel> clist = new ArrayList<>();
        if (db != null) {
            Cursor cursor = db.rawQuery("select * from area where divisionType = ? order by divisionJp", new String[]{type});
            while (cursor.moveToNext()) {
                String type0=cursor.getString(cursor.getColumnIndex("type"));
                String divisionName=cursor.getString(cursor.getColumnIndex("divisionName"));
                String divisionType=cursor.getString(cursor.getColumnIndex("divisionType"));
                String id=cursor.getString(cursor.getColumnIndex("id"));
                String pid=cursor.getString(cursor.getColumnIndex("pid"));
                String divisionNameJp=cursor.getString(cursor.getColumnIndex("divisionNameJp"));
                String divisionJp=cursor.getString(cursor.getColumnIndex("divisionJp"));
                AreaModel mAreaModel=new AreaModel(type0,divisionName,divisionType,id,pid,
                        divisionNameJp,divisionJp);
                clist.add(mAreaModel);

            }
            // The cursor is closed before the connection. Each call opens a new connection, so no
            // handle is kept between calls.
            cursor.close();
            db.close();
        }
        return clist;
    }
    /**
     * Returns the direct children of a row. Passing the id of a row from getCityList gives every
     * row whose pid equals that id, sorted by divisionJp, which moves one level down the
     * hierarchy.
     */
    public List<AreaModel> getChildByPidt(String pid, Context context) {
        SQLiteDatabase db = openDatabase(context);
        List<AreaModel> clist = new ArrayList<>();
        if (db != null) {
            Cursor cursor = db.rawQuery("select * from area where pid = ? order by divisionJp", new String[]{pid});
            while (cursor.moveToNext()) {
                String type0=cursor.getString(cursor.getColumnIndex("type"));
                String divisionName=cursor.getString(cursor.getColumnIndex("divisionName"));
                String divisionType=cursor.getString(cursor.getColumnIndex("divisionType"));
                String id=cursor.getString(cursor.getColumnIndex("id"));
                // Named pid0 so it does not hide the pid parameter used in the query.
                String pid0=cursor.getString(cursor.getColumnIndex("pid"));
                String divisionNameJp=cursor.getString(cursor.getColumnIndex("divisionNameJp"));
                String divisionJp=cursor.getString(cursor.getColumnIndex("divisionJp"));
                AreaModel mAreaModel=new AreaModel(type0,divisionName,divisionType,id,pid0,
                        divisionNameJp,divisionJp);
                clist.add(mAreaModel);

            }
            cursor.close();
            db.close();
        }
        return clist;
    }


    /**
     * Returns an open database on the external copy, or null when the asset copy throws an
     * IOException.
     */
    private SQLiteDatabase openDatabase(Context context) {
        SQLiteDatabase database = null;
        File f=new File(pathStr);
        if (!f.exists()) {
            // Creates the missing parent directories first, because FileOutputStream cannot create
            // the file inside a directory that does not exist.
            f.mkdirs();
        }
        //指向外部存储中的xtbd_area.db文件
        File jhPath = new File(pathStr,"xtbd_area.db");
        if(!jhPath.exists()) {
            //当文件不存在时，从assets中复制
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                //获取到打开的文件流，当然返回的是输入流
                is = context.getAssets().open("xtbd_area.db");
                Log.i("test",""+is);
                //创建一个输出流，创建到jhPath的路径上
                fos = new FileOutputStream(jhPath);
                Log.i("test","fos="+fos);
                Log.i("test","jhPath="+jhPath);
                //定义一个变量接收数据
                byte[] buffer = new byte[1024];
                //创建一个中间变量
                int count = 0;
                // 当读取到的数据超过零时

                while (((count = is.read(buffer)) > 0)) {
                    // 写入输出流
                    fos.write(buffer, 0, count);
                }
                // The loop above copies in 1024-byte chunks and stops when read no longer returns
                // a positive count, which happens at end of stream.
                fos.flush();
                //关闭
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                closeQuietly(fos);
                closeQuietly(is);
                // Removes the partly written file so that the next call tries the copy again
                // instead of opening a truncated database.
                jhPath.delete();
                // database is still null here, so both query methods skip the query and return an
                // empty list.
                return database;
            }
        }
        // The file exists at this point, either from an earlier run or from the copy above, so
        // this opens it for reading and writing.
        database = SQLiteDatabase.openOrCreateDatabase(jhPath, null);
        return database;
    }

    /**
     * Ignores null streams and swallows close errors, so the cleanup in the catch block cannot
     * throw a second exception over the first.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
