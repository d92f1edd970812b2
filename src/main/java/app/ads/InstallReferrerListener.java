/*
 * Receives the outcome of connecting an InstallReferrerClient and, on an OK response, saves the
 * install referrer string under the preference key "reffer" in RemoteConfigStore's preferences.
 * Any other response code, and a service disconnect, leave the stored value untouched.
 */
package app.ads;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerListener implements InstallReferrerStateListener {
  public final InstallReferrerClient referrerClient;

  public InstallReferrerListener(InstallReferrerClient referrerClient) {
    this.referrerClient = referrerClient;
  }

  @Override
  public void onInstallReferrerSetupFinished(int responseCode) { // Resposta da conex√£o com o servi√ßo de referrer
    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
      String referrer;
      try {
        referrer = this.referrerClient.getInstallReferrer().getInstallReferrer();
      } catch (android.os.RemoteException e) {
        // A RemoteException from the referrer service drops the result, so nothing is written.
        return;
      }
      Intrinsics.checkNotNullExpressionValue(referrer, "referrerClient.installReferrer.installReferrer"); // Checagem
      SharedPreferences prefs = RemoteConfigStore.INSTANCE.getPreferences(); // Pega prefer√™ncias compartilhadas
      SharedPreferences.Editor editor = prefs.edit(); // Pega editor
      Intrinsics.checkNotNullExpressionValue(editor, "editor"); // Checagem de editor
      editor.putString("reffer", referrer); // Salva o referrer
      // apply updates the in-memory preferences at once and writes to disk in the background,
      // reporting no success or failure.
      editor.apply(); // Aplica modifica√ß√£o
    }
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {
  }
}
