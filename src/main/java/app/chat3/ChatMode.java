package app.chat3;

/**
 * What the chat screen does for a user who has not paid: nothing (Default), a lock over the input
 * (ShowLock), or the recharge popup once the free messages are used up (FreeImExhaust).
 */
public enum ChatMode {
    Default,
    ShowLock,
    FreeImExhaust
}
