package app.rpc.event

/**
 * The event service client under the name the event stream repository (app.user.
 * EventStreamRepository) takes it by; [EventRepository], which the app component passes, is one.
 */
interface EventServiceClient : EventService
