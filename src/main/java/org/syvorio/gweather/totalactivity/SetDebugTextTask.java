/*
 * Lets WidgetBoardView.setDebugTextAsync set the debug label through the UI thread.
 */
package org.syvorio.gweather.totalactivity;

class SetDebugTextTask implements Runnable{
	final WidgetBoardView view;
	final String text;

	SetDebugTextTask(WidgetBoardView view,final String text){
		this.view = view;
		this.text = text;
	}

	@Override
	public void run(){
		view.setDebugText(text);
	}
}
