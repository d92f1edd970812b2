/*
 * A coroutine body written as a SuspendLambda. create copies the job with a new continuation,
 * invoke creates a copy and runs it, and invokeSuspend does the work without suspending. The work
 * picks a profile id, switches Platform to it and then starts the service, in that order.
 */
package vpn.viewmodel;

import com.github.shadowsocks.database.Profile;

import core.Platform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts the VPN service with a profile: the one with profileId, or with 0
 * the selected profile.
 */
@DebugMetadata(c = "vpn.viewmodel.VpnViewModel$connectRandomProfile$1", f = "VpnViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectProfileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 means no explicit profile; any other value is used as it is.
    public final long profileId;

    public ConnectProfileJob(long profileId, Continuation continuation) {
        super(2, continuation);
        this.profileId = profileId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs its own continuation, so a new job with the same profileId is returned
        // rather than this one.
        return new ConnectProfileJob(this.profileId, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ConnectProfileJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value holds a failure, before any profile is switched.
        kotlin.ResultKt.throwOnFailure(obj);
        long id = this.profileId;
        if (id == 0L) {
            // When 0 is passed, the selected profile must already hold a Profile, because its id
            // is read here.
            id = ((Profile) BaseVpnViewModel.selectedProfile.getValue()).id;
        }
        // The profile is switched before the service starts, so the service starts on that
        // profile.
        Platform.switchProfile(id);
        Platform.startService();
        return Unit.INSTANCE;
    }
}
