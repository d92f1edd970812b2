/*
 * Holds one AdErrorInfo and a kind, and dispatch hands the error to the listener type chosen by
 * that kind. Kinds 0 to 3 pass the whole error object, and any other kind passes only its code to
 * the legacy listener.
 */
package app.activeview;

public final class EventDispatcher implements EventObserver, EventHandler, EventCallback {
	public final AdErrorInfo value;

	public final int kind;

	@Override
	public final void dispatch(Object target) {
		// The target must be the listener type that matches kind, or the cast throws
		// ClassCastException.
		switch (this.kind) {
			case 0:
				((LoadFailureListener) target).onLoadFailed(this.value);
				return;
            case 1:
                ((ShowFailureListener) target).onShowFailed(this.value);

				return;
			case 2:
				((RequestFailureListener) target).onRequestFailed(this.value);

				return;
			case 3:
				((RemoteAdListener) target).onAdFailed(this.value);

				return;
			default:
				AdErrorInfo event = this.value;
				((LegacyAdListener) target).onAdFailedWithCode(event.code);
		}
	}

	public EventDispatcher(AdErrorInfo value, int kind) {
		this.kind = kind;

		switch (kind) {
			case 0:
				this.value = value;

				break;
			case 1:
				this.value = value;

				break;
			case 2:
				this.value = value;

				break;
			case 3:
				this.value = value;

				break;
			case 4:
				this.value = value;

				break;
			default:
				this.value = value;
		}
	}
}
