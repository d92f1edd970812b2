package app.session;

import android.os.Bundle;

import com.galmetix.phenotype.AnalyticsCore;
import com.galmetix.phenotype.GetAppIdTask;
import com.galmetix.phenotype.GetAppInstanceTask;
import com.galmetix.phenotype.GetSessionIdTask;
import com.galmetix.phenotype.LogEventTask;
import com.galmetix.phenotype.ResetTask;
import com.galmetix.phenotype.ResultFuture;
import com.galmetix.phenotype.ScreenExposureTask;
import com.galmetix.phenotype.SetConsentTask;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import measurement.MeasurementApi;

/**
 * Forwards MeasurementApi to AnalyticsCore. Writes are queued on the core's executor and return
 * immediately. Id and name reads block the caller until a waiter gets a result or its wait limit
 * passes.
 */
public final class MediaSessionBridge implements MeasurementApi {
    public final AnalyticsCore delegate; // Delegate

    @Override
    public long getSessionTimeMillis() { return delegate.getSessionTimeMillis(); } // M√©todo para pegar tempo de sess√£o

    @Override
    public void recordScreenExposure(String screenName) {
        AnalyticsCore core = delegate;
        // A null delegate fails here, before any task is built or queued.
        Objects.requireNonNull(core); // Requer que core n√£o seja nulo
        ScreenExposureTask task = new ScreenExposureTask(core, screenName); // Cria tarefa de exposi√ß√£o de tela
        // Fire-and-forget: this returns before the task runs.
        core.executor.execute(task); // Executa tarefa no executor
    }

    @Override
    public String getSessionId() {
        AnalyticsCore core = delegate;
        Objects.requireNonNull(core);
        ResultFuture waiter = new ResultFuture(); // Cria ResultFuture para esperar resultado
        GetSessionIdTask task = new GetSessionIdTask(core, waiter); // Cria tarefa de pegar ID da sess√£o
        core.executor.execute(task); // Executa tarefa
        // This read uses a limit of 50, while the other blocking reads use 500.
        return waiter.waitFor(50L); // Espera o resultado (limite 50)
    }

    @Override
    public void postEvent(String event, String param, Bundle extras) {
        AnalyticsCore core = delegate;
        Objects.requireNonNull(core);
        LogEventTask task = new LogEventTask(core, event, param, extras); // Cria tarefa de log de evento
        core.executor.execute(task);
    }

    @Override
    public List getConditionalUserProperties(String condition, String placeholder) {
        // Runs synchronously on the caller's thread, not through the executor.
        return delegate.getConditionalUserProperties(condition, placeholder); // Pega propriedades condicionais
    }

    @Override
    public Map getUserProperties(String type, String key, boolean includeEmpty) {
        return delegate.getUserProperties(type, key, includeEmpty); // Pega propriedades de usu√°rio (map)
    }

    @Override
    public void reset(String reason) {
        AnalyticsCore core = delegate;
        Objects.requireNonNull(core);
        ResetTask task = new ResetTask(core, reason); // Tarefa de reset
        core.executor.execute(task);
    }

    @Override
    public String getScreenName() {
        AnalyticsCore core = delegate;
        Objects.requireNonNull(core);
        ResultFuture waiter = new ResultFuture(); // Espera pelo resultado
        // This is the same task class as recordScreenExposure, but built with a waiter instead of
        // a screen name.
        ScreenExposureTask task = new ScreenExposureTask(core, waiter);
        core.executor.execute(task);
        return waiter.waitFor(500L); // Espera o resultado (limite 500)
    }

    @Override
    public String getAppInstanceId() {
        AnalyticsCore core = delegate;
        Objects.requireNonNull(core);
        ResultFuture waiter = new ResultFuture();
        GetAppInstanceTask task = new GetAppInstanceTask(core, waiter); // Tarefa de pegar App Instance
        core.executor.execute(task);
        return waiter.waitFor(500L); // Espera o resultado (limite 500)
    }

    @Override
    public String getAppId() {
        AnalyticsCore core = delegate;
        Objects.requireNonNull(core);
        ResultFuture waiter = new ResultFuture();
        GetAppIdTask task = new GetAppIdTask(core, waiter); // Tarefa para pegar App ID
        core.executor.execute(task);
        return waiter.waitFor(500L); // Espera o resultado (limite 500)
    }

    @Override
    public void setConsent(Bundle consent) {
        AnalyticsCore core = delegate;
        Objects.requireNonNull(core);
        SetConsentTask task = new SetConsentTask(core, consent); // Tarefa de consentimento
        core.executor.execute(task);
    }

    @Override
    public void logEvent(String event, String param, Bundle extras) {
        // Unlike postEvent, this calls the core directly on the calling thread, passing both flags
        // as true.
        delegate.logEvent(event, param, extras, true, true, null); // Loga evento direto
    }

    @Override
    public int getMaxUserProperties(String origin) {
        // Runs synchronously on the caller's thread.
        return delegate.getMaxUserProperties(origin); // M√°ximo de propriedades de usu√°rio
    }

    // Construtor
    public MediaSessionBridge(AnalyticsCore core) {
        this.delegate = core; // Inicializa delegate
    }
}
