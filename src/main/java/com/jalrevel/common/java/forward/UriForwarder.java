/*
 * Forwards a chosen set of task URIs to another server. attachTo runs a target service's
 * handleEvent against a ForwarderRegistrar. The registrar records the target's unary methods as
 * one-way tasks and its bidi methods as round-trip tasks. This forwarder's own handleEvent then
 * registers a forwarding handler for each recorded task, typed only as Message so any payload
 * passes through unchanged. Both handler types share mUrl, forwarderType, the static timeout and
 * the static counter. The add methods assert that the registered flag is false.
 */
package com.jalrevel.common.java.forward;

import com.google.protobuf.Message;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.HandlerRegistry;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.g.task.IoTask;
import com.jalrevel.common.java.g.task.TaskSinkUri;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.InfoSectionBuilder;
import com.jalrevel.common.java.utils.StatsCounter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * External module can attach this to forward a set of URIs to other server.
 */
public class UriForwarder extends Startable {

	private final static boolean DBG = true;
	final static String TAG = UriForwarder.class.getSimpleName();

	/**
	 * 20000 ms when forwarding is active, otherwise -1. Both forwarding handlers pass this value
	 * to the HTTP post.
	 */
	final static int timeoutMs = Config.isForwardingActive() ? 20 * 1000 : -1;

	/**
	 * Static, so it is shared by every forwarder and handler. It counts exceptions per task URI
	 * and feeds handleMessage's report.
	 */
	final static StatsCounter logger = new StatsCounter(TAG);

	final String mUrl;
	final ForwarderType forwarderType;

	private final ArrayList<TaskSinkUri> roundtripTasks = new ArrayList<TaskSinkUri>();

	private final ArrayList<TaskSinkUri> oneWayTasks = new ArrayList<TaskSinkUri>();

	private boolean registered = false;

	public UriForwarder(String url) {
		this( url, ForwarderType.WebForwarder );
	}

	public UriForwarder(String url, ForwarderType type ) {
		// A slash is appended when missing, so each handler can join its path suffix directly onto
		// mUrl without losing the separator.
		if (!url.endsWith("/")) { // Must fix to the right URL.
			mUrl = url + "/";
		} else {
			mUrl = url;
		}
		this.forwarderType = type;

		if (Config.isDebugMode()) {
			if (DBG) {
				BackendLog.debug(TAG, "--- forwarder task created for "
						+ this.mUrl);
			}

			// Checked only in debug mode. The url must start with http, which also admits https.
			Assertions.assertCondition( url.startsWith( "http" ), "--- only supports web protocol: " + this.mUrl );

		}
	}

	@Override
	public void handleEvent(HandlerRegistry registry) {

		{
			final Iterator<TaskSinkUri> itr = roundtripTasks.iterator();

			while (itr.hasNext()) {

				final TaskSinkUri next = itr.next();

				// We don't moderate the incoming request.
				@SuppressWarnings("unchecked")
				final Class<Message> inputClass = (Class<Message>) Message.class;
				@SuppressWarnings("unchecked")
				final Class<Message> outputClass = (Class<Message>) Message.class;
				final IoTask<Message, Message> outputTask = new IoTask<Message, Message>( inputClass, outputClass, next.getNodeName(), next.getPath(), false);

				String key;
				// The key becomes the suffix the handler appends to mUrl. Node default with path
				// /foo gives foo, and node n with path /foo gives n/foo.
				if ("default".equals(outputTask.getNodeName())) {
					key = outputTask.getPath().substring(1);
				} else {
					key = outputTask.getNodeName() + outputTask.getPath();
				}
				registry.registerBidi( outputTask, new RoundtripForwardHandler( this, outputTask, key ) );

			}
		}

		// OneWay
		{
			final Iterator<TaskSinkUri> itr = oneWayTasks.iterator();

			while (itr.hasNext()) {

				final TaskSinkUri next = itr.next();

				// We don't moderate the incoming request. we just forward
				// them.

				@SuppressWarnings("unchecked")
				final Class<Message> inputClass = (Class<Message>) Message.class;

				final InputTask<Message> outputTask = new InputTask<Message>(inputClass, next.getNodeName(), next.getPath(), false);

				String key;
				if ("default".equals(outputTask.getNodeName())) {
					key = outputTask.getPath().substring(1);
				} else {
					key = outputTask.getNodeName() + outputTask.getPath();
				}

				// Any existing registration for the task is removed first, so the forwarding
				// handler takes its place.
				registry.unregister(outputTask);

				registry.registerUnary(	outputTask, new OnewayForwardHandler( this, outputTask, key ) );
			}
		}
	}

	public void attachTo(Startable targetServer) {
		final HandlerRegistry builder = new ForwarderRegistrar(this);
		// The target only registers into the recording registrar, and none of its handlers are
		// kept.
		targetServer.handleEvent(builder);
	}

	public <IN_PROTO extends Message, OUT_PROTO extends Message> void addOneWayTask( InputTask<IN_PROTO> task) {
		Assertions.assertCondition(!registered, "The task is already registered.");
		oneWayTasks.add( task );
	}

	public <IN_PROTO extends Message, OUT_PROTO extends Message> void addRoundtripTask( IoTask<IN_PROTO, OUT_PROTO> task) {
		Assertions.assertCondition(!registered, "The task is already registered.");
		roundtripTasks.add( task );
	}

	@Override
	public boolean handleMessage(InfoSectionBuilder builder) {
		// The counter is static, so the report covers every forwarder.
		return logger.report(builder);
	}
}
