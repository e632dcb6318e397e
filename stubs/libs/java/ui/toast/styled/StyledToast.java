package ui.toast.styled; public class StyledToast { }
