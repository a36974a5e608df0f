package com.elravo.fzmobile.service;

class FzServiceImpl extends FzServiceStub {
	final FzService service;

	FzServiceImpl(FzService paramPushSdkService) {
		this.service = paramPushSdkService;
	}

	public void addListener(FzServiceListener paramIPPSListener) {
		this.service.listeners.add(paramIPPSListener);
	}

	public String getToken() {
		return service.getHost().toString();
	}

	public boolean isRunning() {
		return ((Boolean) service.running.getValue()).booleanValue();
	}

	public boolean isEnabled() {
		return service.authState == AuthState.AUTHORIZED;
	}

	public boolean isRegistered() {
		return !((Boolean) this.service.enabled.getValue()).booleanValue();
	}

	public void reset() {
		service.enabled.setValue(Boolean.valueOf(false));
	}

	public void clear() {
		this.service.enabled.setValue(Boolean.valueOf(true));
		synchronized (service.pauseLock) {
			service.pauseLock.notifyAll();
		}
	}

	public void removeListener(FzServiceListener paramIPPSListener) {
		this.service.listeners.remove(paramIPPSListener);
	}
}
