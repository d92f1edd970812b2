/*
 * Keeps app settings and remote configuration in one lazily created SharedPreferences. The getters
 * read a dialog referrer and a per-day visit count. decodeAdConfig pushes a JSON ad config into
 * the AdManager placements and the daily limits, and saveProfiles replaces the stored server
 * profiles from a JSON array. Both decoders ignore empty input and catch every parse or storage
 * failure without rethrowing. They write the raw JSON back to preferences ("ad" or "ss") only
 * after all earlier steps succeed.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.ResultKt;

import ads.AdHelper;
import ads.AdManager;
import ads.AdPlacement;
import ads.AdRequestBox;

import kotlin.jvm.internal.Intrinsics;

import com.github.shadowsocks.database.PrivateDatabase;
import com.github.shadowsocks.database.Profile;

import dao.ProfileDaoImpl;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.StorageProvider;

import profile.ProfileStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.database.sqlite.SQLiteStatement;

import storage.Database;
import storage.SharedStatement;

import kotlin.text.StringsKt;

import utils.Sync;

public final class RemoteConfigStore {
  public static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

  /**
   * Kotlin's lazy runs the StorageProvider initializer once, on the first getPreferences call,
   * with synchronized initialization, so every later read shares that one instance.
   */
  public static final Lazy dataStore = LazyKt.lazy(StorageProvider.INSTANCE);

  public final SharedPreferences getPreferences() {
    SharedPreferences prefs = (SharedPreferences) dataStore.getValue();
    Intrinsics.checkNotNullExpressionValue(prefs, "<get-dataStorege>(...)");
    return prefs;
  }

  public final String getDialogReferrer() {
    String ref = getPreferences().getString("dialogReffer", "normal");
    // A missing key returns the "normal" default, and the null check also maps a stored null to
    // "normal".
    return ref != null ? ref : "normal";
  }

  public final int getVisitCount() {
    // Each day of the year has its own counter key. A day with
    // nothing stored reads 0.
    String key = Intrinsics.stringPlus("vcount", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    // On the 32nd day of the year the key is "vcount32", so counts from earlier days are never
    // read here.
    return getPreferences().getInt(key, 0);
  }

  // Decodifica a configura√ß√£o dos an√∫ncios

  public final void decodeAdConfig(String rawJson) {
    AdPlacement ll = AdPlacement.LL;
    AdPlacement homeNa = AdPlacement.HOME_NA;
    Object result;
    Log.e("DDDDDDD", "decodeAD " + rawJson + " 0 5");
    // Empty input returns before anything is logged as a result or changed.
    if (rawJson.length() == 0) {
      return;
    }
    // A missing key or wrong type throws here and jumps to the catch, so placements applied before
    // the failing key keep their new values. The daily limits and the stored "ad" string stay as
    // they were.
    try {
      JSONObject root = new JSONObject(rawJson);
      JSONObject reqBox = root.getJSONObject("reqBox");
      JSONObject ad_0 = reqBox.getJSONObject(String.valueOf(0));
      Intrinsics.checkNotNullExpressionValue(ad_0, "ad");
      applyAdConfig(ll, ad_0);
      AdPlacement partA = AdPlacement.PARTA;
      JSONObject ad_1 = reqBox.getJSONObject(String.valueOf(1));
      Intrinsics.checkNotNullExpressionValue(ad_1, "ad");
      applyAdConfig(partA, ad_1);
      AdPlacement partAN = AdPlacement.PARTAN;
      JSONObject ad_2 = reqBox.getJSONObject(String.valueOf(2));
      Intrinsics.checkNotNullExpressionValue(ad_2, "ad");
      applyAdConfig(partAN, ad_2);
      AdPlacement conn = AdPlacement.CONN;
      JSONObject ad_3 = reqBox.getJSONObject(String.valueOf(3));
      Intrinsics.checkNotNullExpressionValue(ad_3, "ad");
      applyAdConfig(conn, ad_3);
      // Key "4" is never read, so an entry under it changes nothing.
      JSONObject ad_5 = reqBox.getJSONObject(String.valueOf(5));
      Intrinsics.checkNotNullExpressionValue(ad_5, "ad");
      applyAdConfig(homeNa, ad_5);
      AdPlacement partEnter = AdPlacement.PART_ENTER;
      JSONObject ad_6 = reqBox.getJSONObject(String.valueOf(6));
      Intrinsics.checkNotNullExpressionValue(ad_6, "ad");
      applyAdConfig(partEnter, ad_6);
      AdPlacement partBack = AdPlacement.PART_BACK;
      JSONObject ad_7 = reqBox.getJSONObject(String.valueOf(7));
      Intrinsics.checkNotNullExpressionValue(ad_7, "ad");
      applyAdConfig(partBack, ad_7);
      AdPlacement cleanNa = AdPlacement.CLEAN_NA;
      JSONObject ad_8 = reqBox.getJSONObject(String.valueOf(8));
      Intrinsics.checkNotNullExpressionValue(ad_8, "ad");
      applyAdConfig(cleanNa, ad_8);
      AdPlacement appmNa = AdPlacement.APPM_NA;
      JSONObject ad_9 = reqBox.getJSONObject(String.valueOf(9));
      Intrinsics.checkNotNullExpressionValue(ad_9, "ad");
      applyAdConfig(appmNa, ad_9);
      // The daily show and click limits go into static AdHelper fields, not preferences, so they
      // only last while the process is alive.
      AdHelper.dailyShowLimit = reqBox.getInt("d_ts");
      AdHelper.dailyClickLimit = reqBox.getInt("d_tc");
      SharedPreferences prefs = getPreferences();
      SharedPreferences.Editor editor = prefs.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      // The raw config is stored only after every placement and both limits parsed successfully.
      editor.putString("ad", rawJson);
      editor.apply();
      result = kotlin.Unit.INSTANCE;
    } catch (Throwable th) {
      // The failure is wrapped as a Result failure value only so it can be logged below; it is not
      // rethrown.
      result = ResultKt.createFailure(th);
    }
    // Logs "kotlin.Unit" on success, or the failure text on error.
    Log.e("DDDDDDD", Intrinsics.stringPlus("decodeAD ", String.valueOf(result)));
  }

  /**
   * Reads all four fields before touching the manager, so a missing field throws JSONException and
   * leaves the placement unchanged. Example: d_id "id1,id2" becomes the list [id1, id2]. No
   * trimming is done, so "id1, id2" keeps a leading space, and "" yields one empty string.
   */
  public final void applyAdConfig(AdPlacement adType, JSONObject adBox) throws JSONException {
    AdManager manager = AdManager.Companion.getInstance();
    String adId = adBox.getString("d_id");
    Intrinsics.checkNotNullExpressionValue(adId, "ad.getString(\"d_id\")");
    List idList = StringsKt.split(adId, new String[] {","}, false, 0);
    int retry = adBox.getInt("d_retry");
    int loadCount = adBox.getInt("d_lc");
    int loadSpace = adBox.getInt("d_ls");
    // Throws NullPointerException if getInstance returned null.
    Objects.requireNonNull(manager);
    // Boxes are looked up by the enum's ordinal. With no box at that slot, the parsed values are
    // dropped.
    AdRequestBox box = manager.placements.get(adType.ordinal());
    if (box != null) {
      box.adUnitIds = idList;
      box.maxCount = loadCount;
      box.loadSpace = loadSpace;
      box.retryCount = retry;
    }
  }

  /**
   * Replaces every stored profile with the elements of a JSON array, then saves the raw text under
   * "ss".
   */
  public final void saveProfiles(final String rawJson) {
    if (rawJson.length() == 0) {
      return;
    }
    Log.e("DDDDDDD", Intrinsics.stringPlus("ssString ", Integer.valueOf(rawJson.length())));
    try {
      // The array is parsed before the clear, so malformed JSON leaves the existing profiles in
      // place.
      JSONArray array = new JSONArray(rawJson);
      final int len = array.length();

      Log.e("DDDDDDD", Intrinsics.stringPlus("length ", Integer.valueOf(len)));

      // Apaga os perfis existentes numa transa√ß√£o antes de gravar os novos
      ProfileDaoImpl profileDao = PrivateDatabase.getProfileDao();
      profileDao.database.checkTransactionState();
      SQLiteStatement statement = profileDao.clearStatement.acquire();
      Database database = profileDao.database;
      database.checkThread();
      database.beginTransaction();
      // If the delete fails, the transaction is ended without being marked successful. The
      // statement is released and the error rethrown to the outer catch.
      try {
        statement.execute();
        profileDao.database.setTransactionSuccessful();
      } catch (Throwable th) {
        profileDao.database.endTransaction();
        profileDao.clearStatement.release(statement);
        throw th;
      }
      profileDao.database.endTransaction();
      SharedStatement clearStatement = profileDao.clearStatement;
      // Only the shared cached statement is flagged free again; any other acquired statement is
      // left as is.
      if (statement == clearStatement.cachedStatement) {
        clearStatement.inUse.set(false);
      }
      Sync.INSTANCE.flush();
      // An empty array still clears the table and then saves "ss", leaving no profiles.
      if (len > 0) {
        int i = 0;
        do {
          int index = i;
          i++;
          Log.e("DDDDDDD", Intrinsics.stringPlus("predo ", Integer.valueOf(index)));
          // A missing or mistyped field in element k throws after the clear, so only elements 0 to
          // k-1 are saved and "ss" keeps its old value.
          JSONObject jSONObject = array.getJSONObject(index);
          Log.e("DDDDDDD", Intrinsics.stringPlus("do ", Integer.valueOf(index)));
          ProfileStore profileStore = ProfileStore.INSTANCE;
          long profIndex = jSONObject.getLong("d_s_id");
          String profname = jSONObject.getString("d_s_nm");

          String profhost = jSONObject.getString("d_s_host");
          String profpicture = jSONObject.getString("d_s_pic");
          int profremoteport = jSONObject.getInt("d_s_rmport");
          String profpass = jSONObject.getString("d_s_passw");

          Intrinsics.checkNotNullExpressionValue(profhost, "getString(\"d_s_host\")");
          Intrinsics.checkNotNullExpressionValue(profpass, "getString(\"d_s_passw\")");
          Intrinsics.checkNotNullExpressionValue(profpicture, "getString(\"d_s_pic\")");
          profileStore.save(
                  new Profile(
                          profIndex,
                          profname,
                          profhost,
                          profremoteport,
                          profpass,
                          null,
                          null,
                          null,
                          false,
                          false,
                          false,
                          false,
                          false,
                          null,
                          null,
                          null,
                          null,
                          0L,
                          0L,
                          0L,
                          false,
                          profpicture,
                          2097120,
                          null));

        } while (i < len);
      }
      SharedPreferences prefs = getPreferences();
      SharedPreferences.Editor editor = prefs.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      // Reached only when every element was saved.
      editor.putString("ss", rawJson);
      editor.apply();
    } catch (Throwable th) {
      // Any failure is swallowed without logging, and the caller sees a normal return.
      ResultKt.createFailure(th);
    }
  }
}
