/*
 * Shows a URL from the launching Intent in an in-app WebView with back, forward, close and
 * open-in-browser buttons. onCreate reads the extras and handles an invalid URL with a dialog that
 * finishes the activity. Otherwise it uses the "popover" flag to choose between a full-height,
 * title-less window and the declared theme, and only then inflates the layout. If the connection
 * check passes, the page loads and a WebViewClient keeps navigation inside the view, toggles the
 * progress bar and updates the history buttons after each page; if not, an error dialog finishes
 * the activity. The url field is shared by the initial load and the open-in-browser button.
 */
package com.melvirex.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.garvirio.corelib.util.CLUtilities;

import com.elsevier.enfermeria.R;

public class WebActivity extends Activity
{
	private WebView webView;
	private Bundle extras;
	private String url, message;
	private boolean popOver, statusBarExists;
	ImageView backButton;
	private ImageView closeButton;
	private ImageView openInBrowserButton;
	private Context activityContext;
	ImageView forwardButton;
	private ProgressBar progressBar;
	private View statusBarView;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		// Extras are read before super.onCreate because the popover flag decides the theme and
		// window feature, which have to be applied before the window is created.
		extras = getIntent( ).getExtras( );
		message = extras.getString( "message" );
		popOver = extras.getBoolean( "popover" );
		url = extras.getString( "av" );
		activityContext = this;
		// URLUtil.isValidUrl returns false for null or empty input, so a missing "av" extra also
		// takes this path.
		if ( !URLUtil.isValidUrl( url ) )
		{
			AlertDialog.Builder builder = new AlertDialog.Builder( WebActivity.this );
			builder.setTitle( R.string.pusherror );
			// The dialog is not cancelable, so its button is the only way out, and that button
			// finishes the activity.
			builder.setCancelable( false );
			builder.setMessage( R.string.notificationerror );
			builder.setPositiveButton( R.string.done, new DialogInterface.OnClickListener( ) {
				public void onClick( DialogInterface dialog,
						int which )
				{
					dialog.dismiss( );
					WebActivity.this.finish( );
				}
			} );
			runOnUiThread( new Runnable( ) {
				@Override
				public void run( )
				{
					builder.show( );
				}
			} );
			// super.onCreate must still run on this early-return path, because Android throws if
			// an Activity's onCreate returns without calling it; no layout is set, so the dialog
			// appears over an empty window.
			super.onCreate( savedInstanceState );
			return;
		}
		Log.i( "urlToLoad", url );
		statusBarExists = extras.getBoolean( "existStatusBar" );
		if ( !popOver )
		{
			// Without the popover flag the activity drops its title bar and stretches the window
			// to full height. requestWindowFeature only works before setContentView, so the order
			// here matters.
			setTheme( android.R.style.Theme_Black_NoTitleBar );
			requestWindowFeature( Window.FEATURE_NO_TITLE );

			final WindowManager.LayoutParams params = getWindow( ).getAttributes( );
			params.height = WindowManager.LayoutParams.MATCH_PARENT;
			getWindow( ).setAttributes( params );
		}

			super.onCreate( savedInstanceState );
			setContentView( R.layout.webactivity );
			progressBar = findViewById( R.id.progressbar );

			statusBarView = findViewById( R.id.statusbar );
			backButton = findViewById( R.id.backbutton );
			forwardButton = findViewById( R.id.forwardbutton );
			closeButton = findViewById( R.id.close );
			openInBrowserButton = findViewById( R.id.openinbrowser );

			webView = findViewById( R.id.webview );
			// A newly inflated WebView has no history, so both buttons start disabled here;
			// onPageFinished checks them again after every load.
			if ( webView.canGoBack( ) )
				backButton.setEnabled( true );
			else
				backButton.setEnabled( false );
			if ( webView.canGoForward( ) )
				forwardButton.setEnabled( true );
			else
				forwardButton.setEnabled( false );

			forwardButton.setOnClickListener( new View.OnClickListener( ) {
				@Override
				public void onClick( View v )
				{

					if ( webView.canGoForward( ) )
						webView.goForward( );

				}
			} );

			openInBrowserButton.setOnClickListener( new View.OnClickListener( ) {
				@Override
				public void onClick( View v )
				{
					// Opens the URL from the intent, not the page currently shown, in whichever
					// app handles ACTION_VIEW.
					Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
					startActivity( intent );
				}
			} );

		webView.getSettings( ).setJavaScriptEnabled( true );
		webView.getSettings( ).setBuiltInZoomControls( true );
		webView.getSettings( ).setUseWideViewPort( true );
		webView.getSettings( ).setLoadWithOverviewMode( true );
		webView.getSettings( ).setPluginState( WebSettings.PluginState.ON );
		webView.getSettings( ).setUserAgentString( "0" );
		webView.setWebChromeClient( new WebChromeClient( ) );

		// When the status is false, no page is loaded and only the network error dialog below is
		// shown.
		Boolean ifWifiAvailable = CLUtilities.getInstance( ).getStatusConnection( getApplicationContext( ) );
		if ( ifWifiAvailable )
		{

			webView.loadUrl( url );
			webView.setWebViewClient( new WebViewClient( ) {
				@Override
				public boolean shouldOverrideUrlLoading( WebView view,
						String url )
				{
					// Loading each link in this same view and returning true keeps navigation
					// inside the activity, which builds the history the back and forward buttons
					// rely on.
					view.loadUrl( url );
					return true;
				}

				@Override
				public void onPageFinished( WebView view,
						String url )
				{
					// The bar is shown in onPageStarted and hidden here, so it is visible during
					// every load, including followed links.
					progressBar.setVisibility( View.GONE );
					if ( view.canGoBack( ) )
						backButton.setEnabled( true );
					else
						backButton.setEnabled( false );
					if ( view.canGoForward( ) )
						forwardButton.setEnabled( true );
					else
						forwardButton.setEnabled( false );
					super.onPageFinished( view, url );
				}

				@Override
				public void onPageStarted( WebView view,
						String url,
						Bitmap favicon )
				{
					progressBar.setVisibility( View.VISIBLE );
					super.onPageStarted( view, url, favicon );
				}

				@Override
				public void onReceivedSslError( WebView view,
						final SslErrorHandler handler,
						SslError error )
				{
					// The cancel button and dismissing the dialog both call handler.cancel, and
					// the dialog offers no button that calls proceed, so a page with a certificate
					// error is not loaded.
					AlertDialog.Builder builder = new AlertDialog.Builder( activityContext );
					builder.setMessage( R.string.errorauthenticatingwebview );
					builder.setNegativeButton( "cancel", new DialogInterface.OnClickListener( ) {
						@Override
						public void onClick( DialogInterface dialog,
								int which )
						{
							handler.cancel( );
						}
					} );
					builder.setOnCancelListener( new DialogInterface.OnCancelListener( ) {
						@Override
						public void onCancel( DialogInterface dialog )
						{
							handler.cancel( );
						}
					} );
					final AlertDialog alertDialog = builder.create( );
					alertDialog.show( );
				}
			} );
		}
		else
		{
			// Offline path: the dialog's single button dismisses it and finishes the activity.
			final AlertDialog dialog = new AlertDialog.Builder( this ).create( );
			dialog.setTitle( getApplicationContext( ).getString( R.string.networkerror ) );
			dialog.setMessage( getApplicationContext( ).getString( R.string.checkforattive_network ) );
			dialog.setButton( getApplicationContext( ).getString( R.string.checkforattive_network_ok ), new DialogInterface.OnClickListener( ) {
				@Override
				public void onClick( DialogInterface di,
						int i )
				{
					dialog.dismiss( );
					finish( );
				}
			} );
			dialog.show( );
		}

		// Close and back are wired after the connection branch, so close works on both the online
		// and the offline path.
		closeButton.setOnClickListener( new View.OnClickListener( ) {
			@Override
			public void onClick( View v )
			{
				finish( );
			}
		} );

		backButton.setOnClickListener( new View.OnClickListener( ) {
			@Override
			public void onClick( View v )
			{
				if ( webView.canGoBack( ) )
					webView.goBack( );
			}
		} );

	}
}
