package com.renrolin.javaengine;

import android.os.Bundle;

public interface DownloadHost
{
	void EventOccured(String eventName, Bundle data);
}
