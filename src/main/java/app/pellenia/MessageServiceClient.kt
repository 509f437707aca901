package app.pellenia

import app.norlato.GetPelleNiaClaimInfoRequest
import app.norlato.MessageService

/**
 * The monthly-card claim info client under the name the event repository (app.account5.
 * EventRepositoryImpl) takes it by; app.norlato.PelleNiaClaimInfoApi, which the app component
 * passes, is one.
 */
interface MessageServiceClient : MessageService<GetPelleNiaClaimInfoRequest>
