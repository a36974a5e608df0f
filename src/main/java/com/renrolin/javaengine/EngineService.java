package com.renrolin.javaengine;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.renrolin.javaengine.handlers.EventIntentHandler;
import com.renrolin.javaengine.services.BaseServiceTaskManager;
import com.renrolin.javaengine.services.CommandExecutorService;

/**
 * The service manager: events go through CommandExecutorService and come back to the listening activity.
 */
public class EngineService extends BaseServiceTaskManager
{
	public EngineService(Application application)
	{
		super(application);
	}

	public void sendEvent(String eventName, Bundle params)
	{
		int id = nextTaskId();
		Intent intent = createTaskIntent(CommandExecutorService.class, EventIntentHandler.class.getName(), id);
		intent.putExtra("_event", eventName);
		intent.putExtra("_params", params);
		startTask(id, intent);
	}

	public void sendHttpRequest(String url, String method, String[] headers, byte[] body, long ptrServer, long ptrUserObject)
	{
		if ("GET".equalsIgnoreCase(method))
			new HttpRequestTask2(url, ptrServer, ptrUserObject).execute();
		else
			new HttpPostTask(url, null, ptrServer, ptrUserObject, body).execute();
	}
}
