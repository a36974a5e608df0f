/*
 * Connects an OpenGL surface and its native game engine to Android services. The constructor picks
 * the GL ES version, sets the surface config and registers for named events on the shared
 * GameEventHandler. EventOccured turns those events into tasks queued on the GL thread, and
 * onDestroy must later remove each of those registrations. Static methods give native code access
 * to storage paths, device identifiers, network tasks, purchases, notifications and store links.
 * State shared between them, such as the current download and packing task, the keyboard flag and
 * the cached identifiers, lives in static fields, so each new view resets it.
 */
package com.renrolin.javaengine;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import com.renrolin.billing.Engine;
import com.elravo.tribezatwarandroid.Logger;
import com.renrolin.javaengine.device.NetworkUtils;
import com.renrolin.javaengine.device.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.egl.EGL10;

public class GameView extends GLSurfaceView implements EventListener {
	private static final String TAG = "GameView";
	public static final int IK_Unknown = 0;
	
	public static final int IK_Escape = 27;
	public static final int IK_Backspace = 8;
	public static final int IK_Return = 13;
	
	/**
	 * Values above 0xFF, so they cannot be confused with the character-range codes above.
	 */
	public static final int IK_IosHideKeyboard = 0x1001;
	public static final int SYSTEM_KEY_HOME = 1073741906;
	
	public GameRenderer	m_Game;
	/**
	 * Static, so it is shared by every instance; the constructor and onDestroy both reset it to
	 * null.
	 */
	static WebDialogFragment m_BrowserDialog;
    /**
     * Builds the InputConnection in onCreateInputConnection; setInputConnectionCreator swaps it
     * but never sets it to null.
     */
    private InputConnectionFactory inputConnectionCreator = new ViewInputConnectionFactory(this);
    private Activity m_Activity;
    TwoButtonInputDialog mDialogEditText = null;
    /**
     * Shared flag read by the key handlers and onCheckIsTextEditor; while false, typed keys are
     * dropped and the IME is not offered an editor.
     */
    public static boolean IsKeyboardShown = false;
    /**
     * At most one download and one packing task are tracked; starting a new one cancels the old,
     * and the Finished, Failed and Cancelled events clear the field.
     */
    public static DownloadFileTask downloadFileTask = null;
    public static AssetPackingTask packResourcesTask = null;
    /**
     * Cached identifiers filled outside this class; while empty, each getter asks for them again.
     */
    static String deviceIMEI = new String();
    static String deviceIMSI = new String();
    
    public void setInputConnectionCreator(InputConnectionFactory inputConnectionCreator) {
        // Ignoring null keeps onCreateInputConnection from dereferencing a missing factory.
        if (inputConnectionCreator == null) return;

        this.inputConnectionCreator = inputConnectionCreator;
    }
    
    public static CalendarSnapshot getCalendarDay() {
    	return new CalendarSnapshot();
    }
    
    public void sendKeyEventToGame(int key,int charr) {
    	sendKeyEventToGame(key, charr, false);
    }
    
    /**
     * Acts only while the engine reports Running and the keyboard flag is set; otherwise the key
     * is dropped, with a log line for the hidden-keyboard case. With sync true the task runs on
     * the calling thread; otherwise queueEvent hands it to the GL thread, where the native
     * renderer runs.
     */
    public void sendKeyEventToGame(int key,int charr,boolean sync) {
    	boolean keyDown = true;

    	if (EngineHolder.getEngine().getState() == GameState.Running) {
    		
    		int charToPost = 0;
    		
    		int keyToPost = 0;
    		
    		if (!IsKeyboardShown) {
        		Logger.error(TAG,"InputConnectionText keyboard not visible");
        		return;
    		}
    		
    		// The key argument may be a KeyEvent code or an IME action code, so both kinds share
    		// this switch. Delete maps to IK_Backspace (8), and Enter, Done and Go map to
    		// IK_Return (13), all sent as a key press. Any other value sets keyDown false and
    		// sends charr as a character with key 0; for example, key 29 with charr 'a' posts only
    		// the character 'a'.
    		switch(key) {
    		case KeyEvent.KEYCODE_DEL:
    			keyToPost = IK_Backspace;
    			break;
    		case KeyEvent.KEYCODE_ENTER:
    		case EditorInfo.IME_ACTION_DONE:
    		case EditorInfo.IME_ACTION_GO:
    			keyToPost = IK_Return;
    			break;
    		default:
    			keyDown = false;
    			charToPost = charr;
    		}
    		
    		Runnable event = new KeyPressTask(this, keyDown, keyToPost, charToPost);
    		if (sync) {
    			event.run();
    		}
    		else
    			queueEvent(event);
	    }
    }
    
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    	
    	 // While the keyboard is up and the game runs, Back and Home are turned into an escape
    	 // task on the GL thread. The event still goes to super afterwards, so the default pre-IME
    	 // handling is not suppressed.
    	 if (GameView.IsKeyboardShown) {
    		 if (EngineHolder.getEngine().getState() == GameState.Running) 
    		 if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
    			 
    			 queueEvent(new KeyEscapeTask(this));
    		 }
    	 }
        return super.onKeyPreIme(keyCode, event);
    }

	public void createNewRender() {
		m_Game = new GameRenderer(); 
	}
	
	public GameRenderer getRender() {
		return m_Game;
	}
	
	/**
	 * Sets TYPE_NULL with no extract UI and a Done action, so the IME sends raw key events and
	 * shows no full-screen edit box. The connection object itself comes from the pluggable
	 * factory.
	 */
	@Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        
        outAttrs.hintText = "";
        outAttrs.initialSelStart = -1;
        outAttrs.initialSelEnd = -1;
        outAttrs.inputType = EditorInfo.TYPE_NULL;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI|EditorInfo.IME_ACTION_DONE;

        return inputConnectionCreator.createInputConnection(this, true);
	}
	
	/**
	 * Android asks this before showing a soft keyboard, so tying it to IsKeyboardShown makes the
	 * view an editor only while the game wants text input.
	 */
	@Override
	public boolean onCheckIsTextEditor() {
		return IsKeyboardShown;
	}
	
	/**
	 * reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 is ES 2.0 and a
	 * device reporting 0x30000 also passes. Any failure to read the configuration counts as no ES
	 * 2.0 support.
	 */
	public static boolean detectOpenGLES20(Activity activity) {
	    try {
		    ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		    ConfigurationInfo info = am.getDeviceConfigurationInfo();
		    // Check if the system meets the minimum requirements
		    return (info.reqGlEsVersion >= 0x20000);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	return false;
	    }
	}
	
	/**
	 * eglGetError returns and clears one pending error per call, so the loop drains and logs every
	 * queued error until it gets EGL_SUCCESS.
	 */
	static void checkEglError(String prompt, EGL10 egl) {
        int error;
        while ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
            Logger.error(TAG, String.format("%s: EGL error: 0x%x", prompt, error));
        }
    }
	
	public GameView(Activity activity)
	{
		this(activity, 0);
	}
	
	/**
	 * zdepth goes to the config chooser next to the four 8-bit color sizes; the one-argument
	 * constructor passes 0.
	 */
	public GameView(Activity activity, int zdepth)
	{
		super(activity);
		
        // Focus is needed so this view gets the key and IME events handled above.
        setFocusableInTouchMode(true);
        setFocusable(true);
        requestFocus();
		
		createNewRender();
		m_Activity = activity;
		m_BrowserDialog = null;
		// These fields are static, so any state left by an earlier view is cleared here before new
		// events can reach this one.
		IsKeyboardShown = false;
		downloadFileTask = null;
		packResourcesTask = null;
		
		// The client version must be set before the renderer is attached; the try block keeps a
		// failure here from aborting construction.
		try {
		if (detectOpenGLES20(activity)) {
			 setEGLContextClientVersion(2);
		}
		else {
			 setEGLContextClientVersion(1);
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		 setEGLContextFactory(new EglContextFactory());
		 
	        // We want an 8888 pixel format
		 	getHolder().setFormat(PixelFormat.RGBA_8888);
	        setEGLConfigChooser(new EglConfigChooser( 8 , 8, 8, 8, zdepth, 0 ));
		 
			// Each event name registered here has a matching removeListener in onDestroy; when
			// adding a name, update both lists or a destroyed view keeps getting events.
			GameEventHandler.getInstance().addListener( this, "StartDownloadFile" ); 
			GameEventHandler.getInstance().addListener( this, "FinishedDownloadFile" );
			GameEventHandler.getInstance().addListener( this, "FailedDownloadFile" );
			GameEventHandler.getInstance().addListener( this, "CancelledDownloadFile" );
			GameEventHandler.getInstance().addListener( this, "SizeDefinedDownloadFile" );
			GameEventHandler.getInstance().addListener( this, "ReceivedBytesDownloadFile" );
			GameEventHandler.getInstance().addListener( this, "RequestTaskSuccess" );
			GameEventHandler.getInstance().addListener( this, "RequestTaskFail" );
			GameEventHandler.getInstance().addListener( this, "EVENT_HTTP_RESPONSE");
			GameEventHandler.getInstance().addListener( this, "EVENT_HTTP_FAILED");
			GameEventHandler.getInstance().addListener( this, "ShowDialog" );
			GameEventHandler.getInstance().addListener( this, "StartPackingFile" );
			GameEventHandler.getInstance().addListener( this, "FinishedPackingFile" );
			GameEventHandler.getInstance().addListener( this, "FailedPackingFile" );
		 
	}

	@Override
	public void onPause() {
		
		// The deactivation task is queued before super.onPause pauses the GL thread, and on resume
		// the activation task is queued only after super.onResume restarts it.
		queueEvent(new DeactivatedTask(this));
		super.onPause();
		
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		queueEvent(new ActivatedTask(this));
	}

	/**
	 * The owning activity must call this explicitly, since GLSurfaceView has no such lifecycle
	 * method. Afterwards m_Game is null, so getRender returns null and the view should not be
	 * reused.
	 */
	public void onDestroy() {
		
		m_Game.destroy();
		
		try {
			// Cancelling can throw; each cancel has its own catch, so a failure on one task does
			// not skip cleanup of the other or the listener removal.
			if (downloadFileTask != null)
				downloadFileTask.cancel(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
			downloadFileTask = null;
		
		try {
			if (packResourcesTask != null)
				packResourcesTask.cancel(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		packResourcesTask = null;
		
		m_Game = null;
		m_BrowserDialog = null;
		
		GameEventHandler.getInstance().removeListener(this, "StartDownloadFile");
		GameEventHandler.getInstance().removeListener(this, "FinishedDownloadFile");
		GameEventHandler.getInstance().removeListener(this, "FailedDownloadFile");
		GameEventHandler.getInstance().removeListener(this, "CancelledDownloadFile");
		GameEventHandler.getInstance().removeListener(this, "SizeDefinedDownloadFile");
		GameEventHandler.getInstance().removeListener(this, "ReceivedBytesDownloadFile");
		GameEventHandler.getInstance().removeListener(this, "RequestTaskSuccess");
		GameEventHandler.getInstance().removeListener(this, "RequestTaskFail");
		GameEventHandler.getInstance().removeListener(this, "EVENT_HTTP_RESPONSE");
		GameEventHandler.getInstance().removeListener(this, "EVENT_HTTP_FAILED");
		GameEventHandler.getInstance().removeListener(this, "ShowDialog");
		
		GameEventHandler.getInstance().removeListener(this, "StartPackingFile");
		GameEventHandler.getInstance().removeListener(this, "FinishedPackingFile");
		GameEventHandler.getInstance().removeListener(this, "FailedPackingFile");
	}

	/**
	 * Entry points into the native engine library; each call crosses JNI, and most are made from
	 * tasks queued on the GL thread rather than from the UI thread.
	 */
	public static native int	GetAppWidth();
	public static native int	GetAppHeight();
    
    public static native boolean IsExiting(); 
	public static native void	Initialize(int w, int h, String path, boolean jnimain);
	public static native void	SetCurrentDir(String str);
	public static native void	Uninitialize();
	
	public static native void	Update(float normalisedDelta);
	public static native void	InitGraphics();
	public static native void	Step();
	public static native void	Draw();
	public static native void	Test();
	public static native boolean IsHidden();
	public static native void	Shown();
	public static native void	Hidden();
	public static native void	Activated();
	public static native void	Deactivated();
	public static native void	TouchBegan( int id, int x, int y );
    public static native void	TouchMoved( int id, int x, int y );
    public static native void	TouchEnded( int id, int x, int y );
    
    public static native String GetSupportId();
	public static native void	PostSpecialOffer(String PText, String PText2,
			String POldPrice,String PNewPrice, String PSummary);
	public static native void	PostResponseSpecialOffer(int buttonResult);
	
	public static native boolean FreeGoldVideoCompleted(int resultCode, int result_int);
	public static native boolean FreeGoldOfferWallCompleted(int resultCode, int result_int);
	public static native int	GetPlayerLevel();

    public static native void KeyDown( int id );
    public static native void KeyUp( int id );
    public static native void KeyChar( int c );
        
    public static native void MouseDown( int x, int y,int id );
    public static native void MouseMove( int x, int y );
    public static native void MouseUp( int x, int y,int id );
    
    public static native void PurchaseInfo(String name,String title, String description, String price, String currencyCode );
    public static native void PurchaseSuccess(String productid, String orderid, String receipt, String signatName );
    public static native void PurchaseFailed(String productid, String orderid );
    public static native void FinishedDownloadFile();
    public static native void StartDownloadFile();
    public static native void FailedDownloadFile();
    public static native void SizeDefinedDownloadFile(int fullsize);
    public static native void ReceivedBytesDownloadFile(int fullsize);
    
    public static native void StartPackingPacks();
    public static native void FinishedPackingPacks();
    public static native void FailedPackingPacks();
    
    public static native void RestoreAchieve(int achieveId, int quantity);
	public static native void StartRestoringAchievements();
	
	public static native void PurchaseNeedConfirmRequest( String orderId, String productId );
	public static native void PurchaseCanceled(String orderId, String productid );
    
    public static native void	PostEventFacebookConnected(boolean status); 
    public static native void	PostEventFacebookUserInfo(String id,String firstName,String lastName);
    public static native void	PostEventFacebookAppRequests(Object[] _appRequestsIds);
    public static native void	PostEventFacebookUserFriendsInfo(Object[] _userFriendsIds,Object[] _userFriendsNames,int _userFriendsType);
    public static native void	PostEventFacebookUsersInfo(Object[] _usersIds,Object[] _usersFirstNames,Object[] usersLastNames);
    
    public static native void	PostEventFacebookUserInvitableFriendsInfo(Object[] _userFriendsIds,Object[] _userFriendsNames,Object[] _userFriendsPics, int _userFriendsType);
    public static native void	PostEventFacebookUserInvitableFriendsInvited(Object[] _usersIds);
    public static native void	PostEventFacebookDisconnected();
    
    public static native void	PostEventGooglePlusConnected(); 
    public static native void	PostEventGooglePlusDisconnected();
    
    public static native void	PostEventVKConnected(); 
    public static native void	PostEventVKDisconnected();
    
    public static native void	PostEventTwitterConnected(); 
    public static native void	PostEventTwitterDisconnected();
    
    public static native void	PostEventWeiboConnected(); 
    public static native void	PostEventWeiboDisconnected();
    public static native void	PostEventWeiboUserInfo(String firstName,String lastName,String token);
    
    public static native void	PostEventWeiboUserFriendsInfo(Object[] usersFirstNames,Object[] usersLastNames);
    
    public static native void	ServerRequestFail(String serverId,String requestId,long id);
    public static native void	ServerRequestSuccess(String serverId,byte[] bytes,long requestId,long id);
    
    public static native void	HttpRequestResponse(int code,long requestDataPtr,long eventScriptPtr,byte[] bytes);
    public static native void	HttpRequestFailed(int code,long requestDataPtr,long eventScriptPtr,byte[] bytes);
    
    public static native void PostICUserReward(String _responseHandlerName, int reward );
    
    public static native void	DialogSetInputText(String titleText,long dialogPtr,long listenerPtr,int buttonCode); 
    
    public static native void SendEventSchemaReceived(String serverId);
	public static native void PurchaseSuccessId(String productid, String orderid, String receipt, String signatName, String base64ReceiptData );
	
	/**
	 * Runs on whatever thread posted the event, so work that touches the native engine is wrapped
	 * in a task and queued onto the GL thread. Events that need a payload are dropped when the
	 * Bundle is null or empty. Any exception is printed and swallowed, so one bad event cannot
	 * reach the poster.
	 */
	@Override
	public void EventOccured(String eventType,Bundle eventData)
	{
		try {
			
		if( eventType.equals("StartDownloadFile") )
		{
			queueEvent(new StartDownloadFileTask(this));
			
		}
		else if( eventType.equals("FinishedDownloadFile") )
		{
			// The task reference is cleared before the native call is queued, so a following
			// downloadFileSync starts without trying to cancel a finished task.
			downloadFileTask = null;
			
			queueEvent(new FinishedDownloadFileTask(this));
		}
		else if( eventType.equals("FailedDownloadFile") )
		{
			downloadFileTask = null;
			
			queueEvent(new FailedDownloadFileTask(this));
		}
		else if( eventType.equals("CancelledDownloadFile") )
		{
			downloadFileTask = null;
		}
		else if( eventType.equals("SizeDefinedDownloadFile") )
		{
			if( eventData != null && eventData.size() > 0 )
			{
				queueEvent(new SizeDefinedDownloadFileTask(this,eventData));
			}
		}
		else if( eventType.equals("ReceivedBytesDownloadFile") )
		{
			if( eventData != null && eventData.size() > 0 )
			{
				queueEvent(new DownloadProgressTask(this,eventData));
			}
		}
		else if( eventType.equals("RequestTaskSuccess") )
		{
			if( eventData != null && eventData.size() > 0 )
			{
				queueEvent(new ServerRequestSuccessTask(this,eventData));
			}
		}
		else if( eventType.equals("RequestTaskFail") )
		{
			if( eventData != null && eventData.size() > 0 )
			{
				queueEvent(new ServerRequestFailTask(this,eventData));
			}
			
		}
		else if (eventType.equals("EVENT_HTTP_RESPONSE")) 
		{
			if( eventData != null && eventData.size() > 0 )
			{
				queueEvent(new HttpResponseTask(this,eventData));
			}
		} 
		else if (eventType.equals("EVENT_HTTP_FAILED")) 
		{
			if( eventData != null && eventData.size() > 0 )
			{
				queueEvent(new HttpRequestFailedTask(this,eventData));
			}
		}
		else if( eventType.equals("ShowDialog") )
		{
			if( eventData != null && eventData.size() > 0 )
			{
				// These keys match the ones written by show_input_dialog; the two pointers are
				// native values carried through the Bundle and handed back to the dialog task.
				final String btnOk = eventData.getString("_btnOk");
				final String btnCancel = eventData.getString("_btnCancel");
				final String dialogText = eventData.getString("_dialogText"); 
				final long ptrDialog = eventData.getLong("_ptrDialog");
				final long ptrListener = eventData.getLong("_ptrListener");
				final int btnOkId = eventData.getInt("_btnOkId");
				final int btnCancelId = eventData.getInt("_btnCancelId");
				
				// The dialog is built on the UI thread because it creates views; with no activity
				// the request is dropped.
				if (EngineHolder.getEngine().getActivity() != null)
				EngineHolder.getEngine().getActivity().runOnUiThread(new ShowInputDialogTask(this, dialogText, btnCancel,
						btnOk, ptrDialog, ptrListener, btnCancelId, btnOkId));
				
			}
		}
		
		
		// This is a separate if-chain from the one above, but the event names are distinct, so at
		// most one branch of either chain runs.
		if( eventType.equals("StartPackingFile") )
		{
			queueEvent(new StartPackingPacksTask(this));
			
		}
		else if( eventType.equals("FinishedPackingFile") )
		{
			packResourcesTask = null;
			
			queueEvent(new FinishedPackingPacksTask(this));
		}
		else if( eventType.equals("FailedPackingFile") )
		{
			packResourcesTask = null;
			
			queueEvent(new FailedPackingPacksTask(this));
		}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void show_keyboard( )
	{
		GameEventHandler.getInstance().postEvent( "ShowKeyboard" );
	}
	
	/**
	 * Packs the arguments into a Bundle under the keys the ShowDialog branch of EventOccured
	 * reads, then posts it through the event handler instead of showing UI from the calling
	 * thread.
	 */
	public static void show_input_dialog( String titleText, String btnOk, String btnCancel,long ptrDialog, int btnOkId, int btnCancelId, long ptrListener ) 
	{
		
		Bundle eventData = new Bundle();
		eventData.putString("_dialogText", (titleText.length() <= 0 ? "" : titleText));
		eventData.putString("_btnOk", (btnOk.length() <= 0 ? "" : btnOk));
		eventData.putString("_btnCancel", (btnCancel.length() <= 0 ? "" : btnCancel));
		eventData.putLong("_ptrDialog", ptrDialog);
		eventData.putInt("_btnOkId", btnOkId);
		eventData.putInt("_btnCancelId", btnCancelId);
		eventData.putLong("_ptrListener", ptrListener);
		
		GameEventHandler.getInstance().postEvent( "ShowDialog", eventData );
	}
	
	public static void hide_keyboard( )
	{
		GameEventHandler.getInstance().postEvent( "HideKeyboard" );
	}
	
	/**
	 * Works out the keyboard size from the window's visible frame. In landscape the height is the
	 * screen height minus the visible bottom, times scaleY; for example 1080 minus 600 with scale
	 * 1.0 gives 480. In portrait it is the width difference times scaleX, with the visible height
	 * as the height. If the window is null, rc stays empty and the result comes from screen size
	 * alone.
	 */
	public static Rect get_keyboard_area()
	{
		Rect rc = new Rect();
		
		if (EngineHolder.getEngine().window != null)
			EngineHolder.getEngine().window.getWindowVisibleDisplayFrame(rc);
		
		Rect rect;
			
		if (EngineHolder.getEngine().getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			rect = new Rect(0 , 0, rc.width(), (int)((float)(EngineHolder.getEngine().getScreenHeight()-rc.bottom)*EngineHolder.getEngine().getScaleY()));
		}
		else
		{
			rect = new Rect(0 , 0,
					(int)((float)(EngineHolder.getEngine().getScreenWidth()-rc.width())*EngineHolder.getEngine().getScaleX()),
					rc.height()
					);
		}
		
		return rect;
	}
	
	/**
	 * Returns a path ending in '/'. If getExternalFilesDir fails, for example because it returns
	 * null, the Throwable handler builds the usual Android/data/<package>/files/ path by hand.
	 * Both branches create the directory; without mounted storage it falls back to internal
	 * storage.
	 */
	public static String getExternalDataPath() {
		String extDataPath = "";
		
		 // Check if mounted
		 if (StorageUtils.isExternalStorageMounted()) {
			 try {
				 extDataPath = EngineHolder.getEngine().getActivity().getExternalFilesDir(null).getAbsolutePath() + "/";
				 File gameDataDir = new File(extDataPath);

				 // Create dir if not already exists
				 gameDataDir.mkdirs();
			 }
			 catch (Throwable e) {
				 extDataPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + EngineHolder.getEngine().getActivity().getPackageName() + "/files/";
				 
				 File gameDataDir = new File(extDataPath);

				 // Create dir if not already exists
				 gameDataDir.mkdirs();
			 }
		 }
		 else
			 extDataPath = getInternalDataPath();
		
		return extDataPath;
	}

	/**
	 * Uses the installed version code, or 1 if the lookup fails, to name the main expansion file,
	 * then resolves that name to its full save path.
	 */
	public static String getDefaultDistribPack()
	{
		int versionCode = 1;
		
		try {
			PackageInfo pinfo = EngineHolder.getEngine().getActivity().getPackageManager().getPackageInfo(EngineHolder.getEngine().getActivity().getPackageName(), 0);
			versionCode = pinfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String packName = com.google.android.vending.expansion.downloader.Helpers.getExpansionAPKFileName(EngineHolder.getEngine().getActivity(), true, versionCode);
		packName = com.google.android.vending.expansion.downloader.Helpers.generateSaveFileName(EngineHolder.getEngine().getActivity(), packName);
		
		return packName;
	}
	 
	/**
	 * Same fallback pattern as the external path: the context's files dir, or the conventional
	 * data/<package>/files/ path if that throws.
	 */
	public static String getInternalDataPath() {
		String extDataPath = "";

		 try {
			 extDataPath = EngineHolder.getEngine().getActivity().getFilesDir().getAbsolutePath() + "/";
		 }
		 catch (Throwable e) {
			 extDataPath = Environment.getDataDirectory().getAbsolutePath() + "/data/" + EngineHolder.getEngine().getActivity().getPackageName() + "/files/";
		 }
		
		return extDataPath;
	}
	
	 /**
	  * Walks startPath recursively and adds each file as a path relative to the first call, with
	  * dirPart as the prefix. For example, a tree holding a.txt and sub/b.png, started with
	  * dirPart "", adds "a.txt" and "sub/b.png". Order follows File.list, which has no fixed
	  * order, and an unreadable directory adds nothing.
	  */
	 private static void fillListFromDirectory(List<String> FilePaths, String startPath, String dirPart)
	 {
		 if (!startPath.endsWith("/")) {
			 startPath += "/";
		 }
		 
		 File list = new File(startPath);
		 String strings[] = list.list();
		 
		 if (strings == null)
			 return;
		 
		 for (int i = 0; i < strings.length; i++) {
			 File file = new File(startPath + strings[i]);
			 
			 if (file.isDirectory() && file.exists()) {
				 String dpath = file.getAbsolutePath();
				 if (!dpath.endsWith("/")) {
					 dpath += "/";
				 }
				 
				 String newDir = dirPart + strings[i];
				 if (!newDir.endsWith("/")) {
					 newDir += "/";
				 }
				 
				 fillListFromDirectory(FilePaths, dpath, newDir);
			 }
			 else {
				 String fpath = dirPart + strings[i];
				 FilePaths.add(fpath);
			 }
		 }
	 }
	 
	 /**
	  * Only one packing task is tracked: an existing one is cancelled and dropped before the new
	  * task starts, and the Finished or Failed packing event clears the field later.
	  */
	 public static void zipResources(String fullPath, String zipFilePath)
	 {
		 if (packResourcesTask != null) {
			 try {
				 if (packResourcesTask != null)
					 packResourcesTask.cancel(true);
			 } catch (Exception e) {
				 packResourcesTask = null;
				 e.printStackTrace();
			 }
			 
			 packResourcesTask = null;
		 }
		 
		 packResourcesTask = new AssetPackingTask(zipFilePath, fullPath);
		 
		 packResourcesTask.execute();
	 }
	 
	 public static boolean isTabletDevice()
	 {
		 return EngineHolder.isTablet(EngineHolder.getEngine().getActivity());
	 }
	 
	 /**
	  * Compares the shorter screen side with 480 pixels, so 480x800 is not low density while
	  * 320x480 is.
	  */
	 public static boolean isLowDensityMobile()
	 {
		 DisplayMetrics metrics = new DisplayMetrics();
		 
		 EngineHolder.getEngine().getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 
		 int width = metrics.widthPixels;
		 int height = metrics.heightPixels;
		 
		 if( width < height )
			 return width < 480;
		 
		 return height < 480;
	 }
	 
	 public static float getDensityScale()
	 {
		 return EngineHolder.densityScale(EngineHolder.getEngine().getActivity());
	 }
	 
	 public static boolean isNetworkAvailable()
	 {
		 return NetworkUtils.isEngineRunning();
	 }
	 
	 public static boolean isFastNetworkAvailable()
	 {
		 return NetworkUtils.isEngineReady();
	 }
	 
	 public static String getMACAddress()
	 {
		 return EngineHolder.getEngine().getMacAddress();
	 }
	 
	 public static String getDeviceMACAddress()
	 {
		 return EngineHolder.getEngine().getDeviceMacAddress();
	 }
	 
		public static String getPlayerProfilesDir() {
			return EngineHolder.getEngine().getActivity().getCacheDir().getAbsolutePath() + "/";
		}
		
		/**
		 * Posted as an event instead of being opened here; this view does not register for
		 * OpenUrl, so other listeners handle it.
		 */
		public static void openUrl(String url)
		{
			final Bundle eventData = new Bundle();
			eventData.putString("_url", (url.length() <= 0 ? "" : url));
			GameEventHandler.getInstance().postEvent( "OpenUrl", eventData );
		}
		
		/**
		 * Replaces any tracked download: the old task is cancelled, the new one started through
		 * execute, and the field is cleared later by the completion events.
		 */
		public static void downloadFileSync(String srcURL, String destFile)
		{
			if( downloadFileTask != null )
			{
				try {
					if (downloadFileTask != null)
						downloadFileTask.cancel(true);
				} catch (Exception e) {
					downloadFileTask = null;
					e.printStackTrace();
				}
				
				downloadFileTask = null;
			}
			
			downloadFileTask = new DownloadFileTask(srcURL,destFile);
			
			downloadFileTask.execute();
		}
		
		/**
		 * The field is left set; the Cancelled, Failed or Finished event clears it.
		 */
		public static void interruptCurrentDownload()
		{
			Logger.info(TAG,"interruptCurrentDownload");
			if( downloadFileTask != null )
			{
				downloadFileTask.interrupt();
			}
		}
		
		public static void setDeveloperMode(boolean isDev)
		{
		}
		
		/**
		 * The purchase helpers below hand their work to the UI thread and silently drop the
		 * request when no activity is available.
		 */
		public static void purchaseProduct(String productId) {
			
			if (EngineHolder.getEngine().getActivity() != null) {
			EngineHolder.getEngine().getActivity().runOnUiThread(new  ResourceRequestTask(productId));
			}
		}
		
		public static void requestProductInfo(String productId)
		{
			Logger.error(TAG, "requestProductInfo - productId: " + productId);
			if (EngineHolder.getEngine().getActivity() != null) {
			EngineHolder.getEngine().getActivity().runOnUiThread(new ResourceLoadTask(productId));
			}
		}	
		
		/**
		 * With result false this overload does nothing at all.
		 */
		public static void requestProductInfo(String productId, boolean result)
		{
			if( result )
			{
				Logger.error(TAG, "requestProductInfo - productId: " + productId);
				if (EngineHolder.getEngine().getActivity() != null) {
					EngineHolder.getEngine().getActivity().runOnUiThread(new ResourceRemoveTask(productId));
				}
			}
		}	
		
		
		public static void finishPurchase(final String productId) {
			if (EngineHolder.getEngine().getActivity() != null) {
			EngineHolder.getEngine().getActivity().runOnUiThread(new ListResourceTask(productId));
			}
		}
		
		/**
		 * Converts width and height into right and bottom edges; x 10, y 20, width 300, height 200
		 * gives the rectangle 10,20,310,220. A null or empty URL is ignored.
		 */
		public static void openBrowserUrl(final int x,final int y, final int width,final int height, final String _URL) {
			
			if(TextUtils.isEmpty(_URL)) return;

			EngineHolder.getEngine().getActivity().runOnUiThread(new ShowBrowserDialogTask(_URL, x, y, x + width, y + height));
		}
		
		public static void hideBrowserUrl() {

			EngineHolder.getEngine().getActivity().runOnUiThread(new DismissBrowserDialogTask());
		}
		
		
		/**
		 * Returns an empty string until the OpenUDID manager has been initialized.
		 */
		public static String getDeviceUDID()
		{
			String deviceOpenUDID = "";
			
			if( org.OpenUDID.OpenUDID_manager.isInitialized() )
				deviceOpenUDID = org.OpenUDID.OpenUDID_manager.getOpenUDID();
			else
				deviceOpenUDID = new String();
			
			return deviceOpenUDID;
		}
		
		public static String getLanguageOS() {
			
			String result = EngineHolder.getEngine().getLanguage();

			return result;
		}
		
		public static String getVersionOS() {

			String result = Build.VERSION.RELEASE;
			
			return result;
		}
		
		public static String getDeviceName() {
			
			String result = Build.MODEL;

			return result;
		}
		
		public static int getCurrentDaySeconds() {

			Calendar c = Calendar.getInstance();
			int seconds = ((c.get (Calendar.HOUR_OF_DAY)) * 60 * 60 + 
								(c.get (Calendar.MINUTE)) * 60 +
								(c.get (Calendar.SECOND) ));
					
			return seconds;
		}
		
		/**
		 * Gives an empty string when no advertising info is available or its value is empty, so
		 * callers never get null from this path.
		 */
		public static String getAdvertisingId()
		{
			String adId = new String();
			TextOption textOptionsData = EngineHolder.getEngine().getAdvertisingInfo();
			
			if( textOptionsData != null )
			{
				adId = textOptionsData.value; 
				
				if( TextUtils.isEmpty(adId) )
				{
					adId = new String();
				}
			}
			else
				adId = new String();
			
			return adId;
		}
		
		/**
		 * Any failure reading the secure setting is logged and turned into an empty string.
		 */
		public static String getAndroidID()
		{
			String ANDROID_ID = new String();
			
			try {
				ANDROID_ID = Settings.Secure.getString(EngineHolder.getEngine().getActivity().getContentResolver(),
							Settings.Secure.ANDROID_ID); 
						
				if( TextUtils.isEmpty(ANDROID_ID) )
				{
					ANDROID_ID = new String();
				}
			} catch (Exception e) {
				e.printStackTrace();
				ANDROID_ID = new String();
			}
					
			return ANDROID_ID;
		}
		
		/**
		 * Asks for the phone-state permission; the callback object is what fills in the cached
		 * identifiers.
		 */
		private static void fetchDeviceIdentity()
		{
			PermissionRequester.requestPermissions(
					new String[] { Manifest.permission.READ_PHONE_STATE },
					new DeviceIdCallback() );
		}
		
		/**
		 * Returns the static value as it stands after the request call, so it may still be empty;
		 * the lookup is started again on each call while it stays empty.
		 */
		public static String getDeviceIMEI()
		{
			if (TextUtils.isEmpty(deviceIMEI))
				fetchDeviceIdentity();
			
			return deviceIMEI;
		}
		
		public static String getDeviceIMSI()
		{
			if (TextUtils.isEmpty(deviceIMSI))
				fetchDeviceIdentity();
			
			return deviceIMSI;
		}
		
		public static String getDeviceODIN()
		{
			String deviceOdin = EngineHolder.getEngine().getOdin();
			
			return deviceOdin;
		}
		
		
		/**
		 * These network helpers only build a task and start it; the long delegates are native
		 * values handed to the task unchanged.
		 */
		public static void sendDeviceQuery(String serverId, String requestId, long delegate, long requestDelegate)
		{
			StringRequestTask requestTask = new StringRequestTask(serverId,requestId,delegate,requestDelegate);
			requestTask.execute();
		}
		
		public static void sendDevicePostQuery(String serverId, String requestId, long delegate, long requestDelegate, String urlValue, byte[] _postData)
		{
			RequestPostTask requestTask = new RequestPostTask(serverId,requestId,delegate,requestDelegate, urlValue, _postData);
			requestTask.execute();
		}
		
		public static void sendHttpGet(String url, long requestDelegate, long scriptDelegate) {
			HttpGetTask requestTask = new HttpGetTask(url,requestDelegate,scriptDelegate);
			requestTask.execute();
	    }
	    
	    public static void sendHttpPost(String url, String postStringData, long requestDelegate, long scriptDelegate, byte[] postBinaryData) {
	        
	        HttpPostTask postTask = new HttpPostTask(url, postStringData, requestDelegate, scriptDelegate, postBinaryData);
	        postTask.execute();
	    }
	    
	    public static void sendHttpPost(String url, String postStringData, long requestDelegate, long scriptDelegate) {
	        
	        HttpPostTask postTask = new HttpPostTask(url, postStringData, requestDelegate, scriptDelegate);
	        postTask.execute();
	    }
	    
		/**
		 * Unlike the other HTTP helpers, this one starts its task on the UI thread, and any
		 * exception from posting it is only printed.
		 */
		public static void sendHttpRequest(String _url,String _httpMethod,String[] _headers,byte[] _postData,long requestDelegate, long scriptDelegate) {
	        
	        try {
	            EngineHolder.getEngine().getActivity().runOnUiThread(
	            		new HttpRequestTask(_url, _httpMethod, _headers, _postData, requestDelegate, scriptDelegate)
							);
	        } catch (Exception e) {
				e.printStackTrace();
			}
    	}
		
		/**
		 * Builds "day;month;week;weekday" with a 1-based month and Sunday as 1; for example day 5,
		 * Calendar.MONTH 2, week 10 and Wednesday give "5;3;10;4".
		 */
		public static String getCurrentDate() {

			Calendar c = Calendar.getInstance();
			
			int week		= c.get(Calendar.WEEK_OF_YEAR);
			int day			= c.get(Calendar.DAY_OF_MONTH);
			int month	= c.get(Calendar.MONTH);
			int dayOfWeek		= c.get(Calendar.DAY_OF_WEEK);
			
			String result = (String.valueOf(day) + ";" + String.valueOf(getMonthIndex(month)) + ";" +
							String.valueOf(week) + ";" + String.valueOf(getDayOfWeekIndex(dayOfWeek))	);

			return result;
			
		}
		
		/**
		 * Calendar months are 0-based, so this maps JANUARY (0) to 1 through DECEMBER to 12; any
		 * other value, such as UNDECIMBER, gives 0.
		 */
		private static int getMonthIndex(int month) {
			
			if (month == Calendar.JANUARY)
				return 1;
			if (month == Calendar.FEBRUARY)
				return 2;
			if (month == Calendar.MARCH)
				return 3;
			if (month == Calendar.APRIL)
				return 4;
			if (month == Calendar.MAY)
				return 5;
			if (month == Calendar.JUNE)
				return 6;
			if (month == Calendar.JULY)
				return 7;
			if (month == Calendar.AUGUST)
				return 8;
			if (month == Calendar.SEPTEMBER)
				return 9;
			if (month == Calendar.OCTOBER)
				return 10;
			if (month == Calendar.NOVEMBER)
				return 11;
			if (month == Calendar.DECEMBER)
				return 12;
				
			return 0;
		}
		
		/**
		 * Maps SUNDAY to 1 through SATURDAY to 7, the same numbering Calendar uses, and returns 0
		 * for anything else.
		 */
		private static int getDayOfWeekIndex(int day) {
			
			if (day == Calendar.SUNDAY)
				return 1;
			if (day == Calendar.MONDAY)
				return 2;
			if (day == Calendar.TUESDAY)
				return 3;
			if (day == Calendar.WEDNESDAY)
				return 4;
			if (day == Calendar.THURSDAY)
				return 5;
			if (day == Calendar.FRIDAY)
				return 6;
			if (day == Calendar.SATURDAY)
				return 7;
				
			return 0;
		}
		
		/**
		 * The two scheduling helpers differ only in the repeat flag, false here and true below;
		 * the notification opens the current activity's class.
		 */
		public static void sheduleNotification(int _id, String _message, int _secondsLeft)
		{
			TimeAlarm.schedule(
					EngineHolder.getEngine().getActivity(),
					_id,
					_message,
					_secondsLeft,
					EngineHolder.getEngine().getAlarmIcon(), 
					EngineHolder.getEngine().getAlarmTitle(),
					EngineHolder.getEngine().getActivity().getClass(),
					false,
					EngineHolder.getEngine().getAlarmFlags()
					);
		}
		
		public static void sheduleNotificationRepeated(int _id, String _message, int _secondsLeft)
		{
			TimeAlarm.schedule(
					EngineHolder.getEngine().getActivity(),
					_id,
					_message,
					_secondsLeft,
					EngineHolder.getEngine().getAlarmIcon(), 
					EngineHolder.getEngine().getAlarmTitle(),
					EngineHolder.getEngine().getActivity().getClass(),
					true,
					EngineHolder.getEngine().getAlarmFlags()
					);
		}
		
		public static void cancelAllNotifications()
		{
			TimeAlarm.cancelAll(
					EngineHolder.getEngine().getActivity() 
					);
		}
		
		/**
		 * Only the task is created and started here; errors from starting it are printed, not
		 * thrown.
		 */
		public static void saveImageToPhotoAlbum(byte[] imgData,int imgWidth,int imgHeight)
		{
			try {
				new SaveImageTask(imgWidth,imgHeight).execute(imgData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Returns false when the package has no launch intent; an exception thrown by
		 * startActivity reaches the caller.
		 */
		public static final boolean RunExternalApp(String package_name){
			boolean launchSuccess = true;
			Activity m_instance = EngineHolder.getEngine().getActivity();

			Intent LaunchIntent = 
				    m_instance.getPackageManager().getLaunchIntentForPackage(package_name);
			if(LaunchIntent==null){
				launchSuccess = false;
			}
			else{
				m_instance.startActivity(LaunchIntent);
			}
			return launchSuccess;
		}
		
		public static String getObbPath()
		{
			String extDataPath = new String();
			extDataPath = com.google.android.vending.expansion.downloader.Helpers.generateSaveFileName(EngineHolder.getEngine().getActivity(), extDataPath);
			
			return extDataPath;
		}
		
		/**
		 * Returns only the expansion file name for the installed version code (1 if lookup fails),
		 * unlike getDefaultDistribPack, which also resolves the full save path.
		 */
		public static String getObbPack(boolean isMainPack)
		{
			String extDataPath = new String();
			
			int versionCode = 1;
			
			try {
				PackageInfo pinfo = EngineHolder.getEngine().getActivity().getPackageManager().getPackageInfo(EngineHolder.getEngine().getActivity().getPackageName(), 0);
				versionCode = pinfo.versionCode;
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			extDataPath = com.google.android.vending.expansion.downloader.Helpers.getExpansionAPKFileName(EngineHolder.getEngine().getActivity(), isMainPack, versionCode);
			
			return extDataPath;
		}
		
		/**
		 * The inner catch shows a toast when no app can handle the intent; the outer catch covers
		 * failures while building it. The intent is restricted with setPackage, so only that store
		 * package may open it, while the two methods below accept any VIEW handler and add
		 * FLAG_ACTIVITY_NEW_TASK.
		 */
		public static void showInYandexStore() {
			 try {
				 
				 Activity mInstance = EngineHolder.getEngine().getActivity();
				 Uri uri = Uri.parse("market://details?id=" + mInstance.getPackageName());

				 Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
				 browseIntent.setPackage("com.yandex.store");
				 
				try {
					mInstance.startActivity(browseIntent);
				} catch (Exception e) {
				
					Toast.makeText(mInstance, " unable to find Yandex.Store app",
							Toast.LENGTH_LONG).show();
				}
				
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		public static void showInAmazonStore() {
			 try {
				 
				 Activity mInstance = EngineHolder.getEngine().getActivity();
				 Uri uri = Uri.parse("http://www.amazon.com/gp/mas/dl/android?p="+mInstance.getPackageName());
				 
				Intent amazonIntent = new Intent("android.intent.action.VIEW",uri);
				amazonIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					mInstance.startActivity(amazonIntent);
				}
				catch (Exception e) {
					Toast.makeText(mInstance, " unable to find Amazon.Store app",
							Toast.LENGTH_LONG).show();
				}
					
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		public static void showInSamsungStore() {
			 try {
				 
				 Activity mInstance = EngineHolder.getEngine().getActivity();
				 Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId="+mInstance.getPackageName());
				 
				Intent samsungIntent = new Intent("android.intent.action.VIEW",uri);
				samsungIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				
				try {
					mInstance.startActivity(samsungIntent);
				}
				catch (Exception e) {
					Toast.makeText(mInstance, " unable to find Samsung Apps app",
							Toast.LENGTH_LONG).show();
				}
				
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * NameNotFoundException means not installed; any other failure also gives false.
		 */
		public static boolean appInstalledOrNot(String uri) {
			try {
		        PackageManager pm = EngineHolder.getEngine().getActivity().getPackageManager();
		        boolean app_installed = false;
		        try {
		               pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
		               app_installed = true;
		        } catch (PackageManager.NameNotFoundException e) {
		               app_installed = false;
		        }
		        return app_installed;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		
		/**
		 * True only when the app's package name ends in "samsung" and the store package is
		 * installed; any exception leaves it false.
		 */
		public static boolean isSamsungApps() {

			boolean result = false;
						
			try {
				 Activity mInstance = EngineHolder.getEngine().getActivity();
				 
				if (mInstance.getPackageName().endsWith("samsung") && appInstalledOrNot("com.sec.android.app.samsungapps"))
					result = true;
						
			} catch (Exception e) {
				e.printStackTrace();
			}
					
			return result;
		}
		
		/**
		 * The value is truncated to whole megabytes. When the meminfo line has no digits,
		 * parseDouble gets "" and throws NumberFormatException, which this catch turns into a
		 * result of 0.
		 */
		public static long getMemoryInfo()
		{
			long mem=0;
			try {
				mem = (long) getTotalRAM();
			} catch (NumberFormatException e) {

				e.printStackTrace();
			}
			
			Logger.debug("memory", "getMemoryInfo: "+mem);
			return mem;
		}
		
		/**
		 * Reads only the first line of /proc/meminfo, MemTotal in kB, and keeps the last run of
		 * digits in it. For example "MemTotal: 3915804 kB" gives 3915804, which is divided by 1024
		 * to about 3824.0 MB. An IOException is printed, and the method returns 0.
		 */
		private static double getTotalRAM() {
			
			RandomAccessFile reader = null;
		    String load = null;
		    double totRam = 0;
		    
		    try {
			    reader = new RandomAccessFile("/proc/meminfo", "r");
			    load = reader.readLine();

		        // Get the Number value from the string
			    Pattern p = Pattern.compile("(\\d+)");
			    Matcher m = p.matcher(load);
			    String value = "";
			    
		        while (m.find()) { 
		            value = m.group(1); 
		        }
		        
		        reader.close();
		        
		        totRam = Double.parseDouble(value);
		        totRam = totRam / 1024.0;
		        
		    } catch (IOException ex) {
		        ex.printStackTrace();
		    }
		    
			return totRam;
			}
		
		/**
		 * Delegates directly to the billing helper of the billing Engine singleton; results come
		 * back through that helper, not through this method.
		 */
		public static void restoreAllTransactions()
		{
			Engine.getInstance().getBillingHelper().restorePurchases();
		}
		
}
