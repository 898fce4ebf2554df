// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
// It shares its simple name with the first-commit app.media.AdsComponent, an unrelated class; the files that mean this one import it.
package app.media.sdk;

import app.media.IndexedBinding;
import app.media.InstanceBinding;
import app.media.LinkedFactory;
import app.media.LogBinding;
import app.media.RootBinding;
import app.media.ServiceFactory2;
import app.media.SharedBinding;
import app.media.SingletonProvider;
import app.media.StaticFactory;

public class AdsComponent {
    public SingletonProvider buffers;
    public SingletonProvider core;
    public SingletonProvider environment;
    public SingletonProvider execution;
    public SingletonProvider extensions;
    public SingletonProvider extras;
    public SingletonProvider fetcher;
    public SingletonProvider flags;
    public SingletonProvider input;
    public InstanceBinding instances;
    public SingletonProvider jobs;
    public SingletonProvider keys;
    public SingletonProvider layouts;
    public LinkedFactory linked;
    public LogBinding logger;
    public SingletonProvider media;
    public SingletonProvider metrics;
    public SingletonProvider options;
    public SingletonProvider output;
    public IndexedBinding pool;
    public SingletonProvider preferences;
    public SingletonProvider queue;
    public Object registrations;
    public SingletonProvider registry;
    public SingletonProvider reporting;
    public SingletonProvider resources;
    public RootBinding root;
    public ServiceFactory2 services;
    public SingletonProvider sessions;
    public SharedBinding shared;
    public StaticFactory statics;
    public SingletonProvider storage;
    public SingletonProvider tracking;
    public SingletonProvider updates;
    public SingletonProvider validation;
    public SingletonProvider views;
    public SingletonProvider watchers;
    public SingletonProvider workers;
}
