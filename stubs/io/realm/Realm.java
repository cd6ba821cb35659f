/*
 * Stand-in for Realm (a native Android-only library): a small in-memory store. On first use it
 * copies the configured asset, a JSON object holding one array of rows per model class name, to
 * the app's files folder, as Realm does with its asset file, and reads the rows from that copy.
 * A finished transaction writes the rows back to the copy.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements java.io.Closeable {
    private static final Gson GSON = new Gson();
    private static Context sContext;
    private static RealmConfiguration sConfiguration;
    private static JsonObject sData;
    private static final Map<Class<?>, List<RealmObject>> sTables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        sData = null;
        sTables.clear();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        sConfiguration = configuration;
        sData = null;
        sTables.clear();
    }

    public static synchronized Realm getDefaultInstance() {
        if (sContext == null || sConfiguration == null)
            throw new IllegalStateException("Call Realm.init and setDefaultConfiguration first");
        if (sData == null) sData = load();
        return new Realm();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (Realm.class) {
            List<RealmObject> table = sTables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                JsonArray rows = sData.getAsJsonArray(clazz.getSimpleName());
                if (rows != null) {
                    for (int i = 0; i < rows.size(); i++) table.add(GSON.fromJson(rows.get(i), clazz));
                }
                sTables.put(clazz, table);
            }
            // The rows are the stored model objects themselves, so a setter changes a row
            // anywhere. Realm's managed objects, by contrast, throw when set outside a
            // transaction.
            return new RealmQuery<>((List<E>) (List<?>) table);
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            // A body that throws leaves its changes on the shared objects, unwritten but kept,
            // whereas Realm cancels the transaction.
            transaction.execute(this);
            for (Map.Entry<Class<?>, List<RealmObject>> table : sTables.entrySet()) {
                sData.add(table.getKey().getSimpleName(), GSON.toJsonTree(table.getValue()));
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file()), StandardCharsets.UTF_8)) {
                GSON.toJson(sData, writer);
            } catch (IOException e) {
                throw new IllegalStateException("Could not write " + file(), e);
            }
        }
    }

    @Override
    public void close() {
    }

    private static File file() {
        return new File(sContext.getFilesDir(), sConfiguration.assetFile);
    }

    private static JsonObject load() {
        File file = file();
        try {
            if (!file.exists()) {
                try (InputStream in = sContext.getAssets().open(sConfiguration.assetFile);
                     FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not open " + sConfiguration.assetFile, e);
        }
    }
}
