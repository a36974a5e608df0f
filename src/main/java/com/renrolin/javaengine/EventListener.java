package com.renrolin.javaengine;

import android.content.Context;

public interface EventListener
{
	Context getContext();

	void onDownloadStarted();

	void onLoadingFinished();
}
